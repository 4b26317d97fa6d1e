package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.concurrent.Callable;

import lang.Unit;
import sqlitesupport.SupportStatement;

/**
 * Runs the trim statement inside a transaction and returns Unit. A failure leaves the transaction
 * unsuccessful.
 */
public final class SettingsCleanupCallable implements Callable {
    public final ThreadScopedValue scopedValue;

    public SettingsCleanupCallable(ThreadScopedValue threadScopedValue) {
        this.scopedValue = threadScopedValue;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ThreadScopedValue threadScopedValue = this.scopedValue;
        SharedDeleteStatement sharedDeleteStatement = (SharedDeleteStatement) threadScopedValue.trimStatement;
        JallaViaDatabase_Impl jallaViaDatabase_Impl = (JallaViaDatabase_Impl) threadScopedValue.slot;
        SupportStatement preparedStmt = sharedDeleteStatement.acquire();
        // 2000 fills the only placeholder. With the LIMIT trim query, this keeps the 2000 newest
        // history rows.
        preparedStmt.bindLong(2000, 1);
        try {
            jallaViaDatabase_Impl.checkpoint();
            try {
                preparedStmt.executeUpdateDelete();
                jallaViaDatabase_Impl.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                jallaViaDatabase_Impl.endTransaction();
            }
        } finally {
            // Released after endTransaction, on success and on failure alike.
            sharedDeleteStatement.release(preparedStmt);
        }
    }
}
