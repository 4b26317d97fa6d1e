/*
 * Supplies the SQL for Room shared statements that delete or rewrite single rows by id. kind picks
 * the statement: 0 deletes from history, 1 deletes a snippet, 2 updates a snippet, and any other
 * value deletes a vocabulary word.
 */
package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;
import androidx.room.SharedSQLiteStatement;

public final class EntityDeleteOrUpdateAdapter extends SharedSQLiteStatement {
    public final int kind;

    public EntityDeleteOrUpdateAdapter(JallaViaDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement.createQuery
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `history` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `snippets` WHERE `id` = ?";
            case 2:
                // Six bindings: the five new column values, then at index 6 the id of the row to
                // change. ABORT fails the statement if a value clashes with the unique
                // normalizedTrigger.
                return "UPDATE OR ABORT `snippets` SET `id` = ?,`trigger` = ?,`normalizedTrigger` = ?,`content` = ?,`createdAt` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `vocabulary` WHERE `id` = ?";
        }
    }
}
