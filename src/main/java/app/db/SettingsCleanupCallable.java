package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        SharedDeleteStatement sharedDeleteStatement = (SharedDeleteStatement) threadScopedValue.mainValue;
        JallaViaDatabase_Impl jallaViaDatabase_Impl = (JallaViaDatabase_Impl) threadScopedValue.slots;
        SupportSQLiteStatement preparedStmt = sharedDeleteStatement.acquire();
        // 2000 fills the only placeholder. With the LIMIT trim query, this keeps the 2000 newest
        // history rows.
        preparedStmt.bindLong(1, 2000);
        try {
            jallaViaDatabase_Impl.beginTransaction();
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
