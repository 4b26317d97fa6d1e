/*
 * Runs a prepared Room query against the repository's primary database when called, with queryKind
 * choosing the result shape: kind 0 maps every row to a list of SettingEntry, and any other kind
 * reads a single string. The cursor is closed in both branches, while the query object is released
 * right after reading for the single-string kind and only in finalize for kind 0.
 */
package app.settings;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.jallavia.core.data.JallaViaDatabase;
import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SettingsQuery implements Callable {

    public final int queryKind;
    public final SettingsRepository dao;
    public final RoomSQLiteQuery query;

    public SettingsQuery(SettingsRepository dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.queryKind) {
            case 0:
                Cursor cursor = ((JallaViaDatabase_Impl) this.dao.primary).query(this.query);
                try {
                    // A missing key or value column makes these lookups throw before any row is
                    // read; the list is sized to the row count up front.
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(keyIndex);
                        String value = cursor.getString(valueIndex);
                        result.add(new SettingEntry(key, value));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            default:
                JallaViaDatabase roomDatabase = (JallaViaDatabase_Impl) this.dao.primary;
                RoomSQLiteQuery sql = this.query;
                Cursor valueCursor = roomDatabase.query(sql);
                try {
                    // Returns null when there are no rows or when the first column of the first
                    // row is NULL.
                    if (valueCursor.moveToFirst() && !valueCursor.isNull(0)) {
                        return valueCursor.getString(0);
                    }
                    return null;
                } finally {
                    valueCursor.close();
                    sql.release();
                }

        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.queryKind) {
            case 0:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
