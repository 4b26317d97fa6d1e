/*
 * Removes old history rows through the DAO's shared trim statement: call acquires the prepared
 * statement, binds it, executes it inside a transaction and hands it back. HistoryDao.trimOld
 * passes an instance to CoroutinesRoom.execute. The DAO's trimStatement and database must already
 * be set, or call throws NullPointerException.
 */
package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs the trim statement inside a transaction and returns Unit. A failure leaves the transaction
 * unsuccessful.
 */
public final class HistoryTrimCallable implements Callable {
    public final HistoryDao historyDao;

    public HistoryTrimCallable(HistoryDao historyDao) {
        this.historyDao = historyDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HistoryDao dao = this.historyDao;
        SharedDeleteStatement trimStatement = (SharedDeleteStatement) dao.trimStatement;
        JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) dao.database;
        // Acquired before the try, so a failure in beginTransaction still reaches the outer
        // finally and releases the statement.
        SupportSQLiteStatement preparedStmt = trimStatement.acquire();
        // 2000 fills the only placeholder. With the LIMIT trim query, this keeps the 2000 newest
        // history rows.
        preparedStmt.bindLong(1, 2000);
        try {
            database.beginTransaction();
            try {
                preparedStmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released after endTransaction, on success and on failure alike.
            trimStatement.release(preparedStmt);
        }
    }
}
