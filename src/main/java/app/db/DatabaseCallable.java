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

/**
 * kind chooses the operation: 0 inserts a history entry, 1 reads one snippet, 2 writes a setting,
 * any other value runs a delete bound with a String. target and argument are cast to match the
 * kind.
 */
public final class DatabaseCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DatabaseCallable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ThreadScopedValue threadScopedValue = (ThreadScopedValue) this.target;
                JallaViaDatabase_Impl jallaViaDatabase_Impl = (JallaViaDatabase_Impl) threadScopedValue.slots;
                jallaViaDatabase_Impl.beginTransaction();
                Long rowId;
                try {
                    EntityInsertAdapter insertAdapter = (EntityInsertAdapter) threadScopedValue.lock;
                    HistoryEntry entry = (HistoryEntry) this.argument;
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long insertedId;
                    try {
                        insertAdapter.bind(statement, entry);
                        // The new row id becomes the result of the call.
                        insertedId = statement.executeInsert();
                    } finally {
                        // Released in finally, so the shared statement is returned even when
                        // binding or the insert throws.
                        insertAdapter.release(statement);
                    }
                    rowId = insertedId;
                    // Reached only after a successful insert. Ending the transaction without this
                    // rolls the write back.
                    jallaViaDatabase_Impl.setTransactionSuccessful();
                } finally {
                    jallaViaDatabase_Impl.endTransaction();
                }
                return rowId;
            }
            case 1: {
                JallaViaDatabase jallaViaDatabase = ((DatabaseSchema) this.target).database;
                RoomSQLiteQuery sql = (RoomSQLiteQuery) this.argument;
                Cursor cursor = jallaViaDatabase.query(sql);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "trigger");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "normalizedTrigger");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Only the first row is read; an empty result gives null.
                    return cursor.moveToFirst() ? new Snippet(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), cursor.getString(columnIndex4), cursor.getLong(columnIndex5)) : null;
                } finally {
                    // The query is released after this single read, so this callable cannot run it
                    // again.
                    cursor.close();
                    sql.release();
                }
            }
            case 2: {
                SettingsRepository settingsRepository = (SettingsRepository) this.target;
                JallaViaDatabase_Impl jallaViaDatabase_Impl2 = (JallaViaDatabase_Impl) settingsRepository.primary;
                jallaViaDatabase_Impl2.beginTransaction();
                try {
                    EntityInsertAdapter settingsAdapter = (EntityInsertAdapter) settingsRepository.secondary;
                    SettingEntry settingEntry = (SettingEntry) this.argument;
                    SupportSQLiteStatement statement = settingsAdapter.acquire();
                    try {
                        settingsAdapter.bind(statement, settingEntry);
                        // The row id is ignored. Because key is the primary key, OR REPLACE
                        // overwrites an existing setting.
                        statement.executeInsert();
                    } finally {
                        settingsAdapter.release(statement);
                    }
                    jallaViaDatabase_Impl2.setTransactionSuccessful();
                } finally {
                    jallaViaDatabase_Impl2.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                SettingsRepository settingsRepository2 = (SettingsRepository) this.target;
                SharedDeleteStatement sharedDeleteStatement = (SharedDeleteStatement) settingsRepository2.current;
                JallaViaDatabase_Impl jallaViaDatabase_Impl3 = (JallaViaDatabase_Impl) settingsRepository2.primary;
                // Acquired and bound outside the transaction. It is released in the outer finally
                // after endTransaction, also when the delete throws.
                SupportSQLiteStatement preparedStmt = sharedDeleteStatement.acquire();
                preparedStmt.bindString(1, (String) this.argument);
                try {
                    jallaViaDatabase_Impl3.beginTransaction();
                    try {
                        preparedStmt.executeUpdateDelete();
                        jallaViaDatabase_Impl3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        jallaViaDatabase_Impl3.endTransaction();
                    }
                } finally {
                    sharedDeleteStatement.release(preparedStmt);
                }
            }
        }
    }
}
