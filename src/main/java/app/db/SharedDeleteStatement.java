/*
 * Provides the bulk and keyed delete statements: kind 0 empties history, kind 1 trims history to a
 * bound row count, and any other kind deletes one setting by key.
 */
package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;
import androidx.room.SharedSQLiteStatement;

public final class SharedDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedDeleteStatement(JallaViaDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement.createQuery
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM history";
            case 1:
                // Keeps the newest N rows by createdAt, with N bound at index 1. For example, with
                // 3 bound and 5 rows, the 2 oldest are deleted.
                return "DELETE FROM history WHERE id NOT IN (SELECT id FROM history ORDER BY createdAt DESC LIMIT ?)";
            default:
                // key is quoted because KEY is an SQL keyword.
                return "DELETE FROM settings WHERE `key` = ?";
        }
    }
}
