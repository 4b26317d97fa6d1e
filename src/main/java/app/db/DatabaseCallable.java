/*
 * Runs one database operation, chosen by kind, when invoked as a Callable, so callers can hand it
 * to a background runner such as Room's coroutine executor. Kind 0 inserts a HistoryEntry through
 * the history DAO's insert adapter and returns the new row id. Kind 1 runs a prepared snippet
 * query and maps at most its first row to a Snippet. Kind 2 inserts a SettingEntry through the
 * settings repository's adapter, and any other kind deletes a setting by the key string held in
 * argument. Target and argument are cast according to kind, so a mismatched pairing throws
 * ClassCastException at call time.
 */
package app.db;

import android.database.Cursor;

import app.settings.SettingEntry;
import app.settings.SettingsRepository;
import androidx.room.util.CursorUtil;
import com.jallavia.core.data.JallaViaDatabase;
import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseCallable implements Callable {
    /**
     * kind picks the branch in call; target supplies the database and shared statements; argument
     * is the entity, query or key that the branch consumes.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DatabaseCallable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                HistoryDao historyDao = (HistoryDao) this.target;
                JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) historyDao.database;
                // The insert runs in a transaction. endTransaction in the outer finally commits
                // only if setTransactionSuccessful was reached, so an exception from bind or
                // executeInsert rolls the insert back.
                database.beginTransaction();
                Long rowId;
                try {
                    EntityInsertAdapter insertAdapter = (EntityInsertAdapter) historyDao.insertAdapter;
                    HistoryEntry entry = (HistoryEntry) this.argument;
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long insertedId;
                    try {
                        insertAdapter.bind(statement, entry);
                        insertedId = statement.executeInsert();
                    } finally {
                        // Returns the shared statement to the adapter for its next acquire, even
                        // when binding or executing throws.
                        insertAdapter.release(statement);
                    }
                    rowId = insertedId;
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Boxed row id from executeInsert, which reports -1 when no row was inserted.
                return rowId;
            }
            case 1: {
                JallaViaDatabase database = ((DatabaseSchema) this.target).database;
                RoomSQLiteQuery sql = (RoomSQLiteQuery) this.argument;
                // A single read needs no transaction.
                Cursor cursor = database.query(sql);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int triggerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trigger");
                    int normalizedTriggerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "normalizedTrigger");
                    int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter, and a missing column throws before any row is read. Only the first
                    // row is used; an empty result gives null.
                    return cursor.moveToFirst() ? new Snippet(cursor.getLong(idColumn), cursor.getString(triggerColumn), cursor.getString(normalizedTriggerColumn), cursor.getString(contentColumn), cursor.getLong(createdAtColumn)) : null;
                } finally {
                    cursor.close();
                    // The query is released after the cursor closes, so the caller must not reuse
                    // it after this call.
                    sql.release();
                }
            }
            case 2: {
                SettingsRepository settingsDao = (SettingsRepository) this.target;
                JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) settingsDao.primary;
                database.beginTransaction();
                try {
                    EntityInsertAdapter settingsAdapter = (EntityInsertAdapter) settingsDao.secondary;
                    SettingEntry settingEntry = (SettingEntry) this.argument;
                    SupportSQLiteStatement statement = settingsAdapter.acquire();
                    try {
                        settingsAdapter.bind(statement, settingEntry);
                        statement.executeInsert();
                    } finally {
                        settingsAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                SettingsRepository settingsDao = (SettingsRepository) this.target;
                SharedDeleteStatement deleteStatement = (SharedDeleteStatement) settingsDao.current;
                JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) settingsDao.primary;
                SupportSQLiteStatement preparedStmt = deleteStatement.acquire();
                // The key is bound to the only placeholder before the transaction begins.
                preparedStmt.bindString(1, (String) this.argument);
                try {
                    database.beginTransaction();
                    try {
                        preparedStmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // Returning from inside the inner try still runs endTransaction first and
                        // then release.
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(preparedStmt);
                }
            }
        }
    }
}
