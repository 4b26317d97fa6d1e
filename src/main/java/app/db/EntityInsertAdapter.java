package app.db;

import app.settings.SettingEntry;
import com.jallavia.core.data.JallaViaDatabase_Impl;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * kind selects the table: 0 history, 1 snippets, 2 vocabulary, any other value settings.
 * createQuery and bind must use the same kind.
 */
public final class EntityInsertAdapter extends SharedSQLiteStatement {
    public final int kind;

    public EntityInsertAdapter(JallaViaDatabase_Impl jallaViaDatabase_Impl, int i) {
        super(jallaViaDatabase_Impl);
        this.kind = i;
    }

    @Override // SharedSQLiteStatement.createQuery
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id.
                return "INSERT OR ABORT INTO `history` (`id`,`text`,`searchText`,`createdAt`,`targetApp`,`language`,`engine`,`durationMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                // OR REPLACE: a snippet whose normalizedTrigger already exists replaces the old
                // row through the unique index.
                return "INSERT OR REPLACE INTO `snippets` (`id`,`trigger`,`normalizedTrigger`,`content`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                // OR IGNORE: a word that is already stored is skipped without an error.
                return "INSERT OR IGNORE INTO `vocabulary` (`id`,`word`,`createdAt`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `settings` (`key`,`value`) VALUES (?,?)";
        }
    }

    /**
     * Binds in the column order of createQuery, at 1-based indexes.
     */
    public void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                HistoryEntry value = (HistoryEntry) obj;
                // Always 0, so the database generates the id.
                statement.bindLong(1, 0L);
                statement.bindString(2, value.text);
                statement.bindString(3, value.searchText);
                statement.bindLong(4, value.createdAt);
                String str = value.targetApp;
                if (str == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str);
                }
                // The language column is always written as NULL.
                statement.bindNull(6);
                statement.bindString(7, value.engine);
                statement.bindLong(8, value.durationMs);
                return;
            case 1:
                Snippet value2 = (Snippet) obj;
                statement.bindLong(1, value2.id);
                statement.bindString(2, value2.trigger);
                statement.bindString(3, value2.normalizedTrigger);
                statement.bindString(4, value2.content);
                statement.bindLong(5, value2.createdAt);
                return;
            case 2:
                VocabularyWord value3 = (VocabularyWord) obj;
                statement.bindLong(1, value3.id);
                statement.bindString(2, value3.word);
                statement.bindLong(3, value3.createdAt);
                return;
            default:
                SettingEntry value4 = (SettingEntry) obj;
                statement.bindString(1, value4.key);
                statement.bindString(2, value4.value);
                return;
        }
    }
}
