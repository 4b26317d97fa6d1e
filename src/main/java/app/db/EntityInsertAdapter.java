/*
 * Supplies and binds the INSERT statements that Room shares across calls, one per entity type,
 * picked by kind: 0 history, 1 snippets, 2 vocabulary, any other value settings. A caller acquires
 * a statement, passes it to bind with the matching entity, executes it, then releases it. bind
 * casts the entity by the same kind, so passing the wrong entity type throws ClassCastException.
 */
package app.db;

import app.settings.SettingEntry;
import com.jallavia.core.data.JallaViaDatabase_Impl;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityInsertAdapter extends SharedSQLiteStatement {
    public final int kind;

    public EntityInsertAdapter(JallaViaDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement.createQuery
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL so that SQLite assigns a fresh id;
                // a nonzero id is stored as given.
                return "INSERT OR ABORT INTO `history` (`id`,`text`,`searchText`,`createdAt`,`targetApp`,`language`,`engine`,`durationMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                // REPLACE deletes any row with the same id or the same normalizedTrigger before
                // inserting.
                return "INSERT OR REPLACE INTO `snippets` (`id`,`trigger`,`normalizedTrigger`,`content`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                // IGNORE skips a row whose word already exists, and executeInsert then reports -1.
                return "INSERT OR IGNORE INTO `vocabulary` (`id`,`word`,`createdAt`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `settings` (`key`,`value`) VALUES (?,?)";
        }
    }

    /**
     * Binds in the column order of createQuery, at 1-based indexes.
     */
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                HistoryEntry entry = (HistoryEntry) entity;
                // History rows always bind id 0, so each insert receives a new id.
                statement.bindLong(1, 0L);
                statement.bindString(2, entry.text);
                statement.bindString(3, entry.searchText);
                statement.bindLong(4, entry.createdAt);
                String targetApp = entry.targetApp;
                if (targetApp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, targetApp);
                }
                // language is bound as NULL for every history row.
                statement.bindNull(6);
                statement.bindString(7, entry.engine);
                statement.bindLong(8, entry.durationMs);
                return;
            case 1:
                Snippet snippet = (Snippet) entity;
                // An id of 0 creates a new snippet; any other id replaces the row that has that
                // id.
                statement.bindLong(1, snippet.id);
                statement.bindString(2, snippet.trigger);
                statement.bindString(3, snippet.normalizedTrigger);
                statement.bindString(4, snippet.content);
                statement.bindLong(5, snippet.createdAt);
                return;
            case 2:
                VocabularyWord word = (VocabularyWord) entity;
                statement.bindLong(1, word.id);
                statement.bindString(2, word.word);
                statement.bindLong(3, word.createdAt);
                return;
            default:
                SettingEntry setting = (SettingEntry) entity;
                // Settings have no generated id; key and value map straight onto the two
                // placeholders.
                statement.bindString(1, setting.key);
                statement.bindString(2, setting.value);
                return;
        }
    }
}
