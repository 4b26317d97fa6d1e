package app.db;

import app.settings.SettingEntry;
import com.jallavia.core.data.JallaViaDatabase_Impl;
import persistence.EntityAdapter;
import sqlitesupport.SupportStatement;

/**
 * kind selects the table: 0 history, 1 snippets, 2 vocabulary, any other value settings.
 * createQuery and bind must use the same kind.
 */
public final class EntityInsertAdapter extends EntityAdapter {
    public final int kind;

    public EntityInsertAdapter(JallaViaDatabase_Impl jallaViaDatabase_Impl, int i) {
        super(jallaViaDatabase_Impl);
        this.kind = i;
    }

    @Override // persistence.EntityAdapter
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
     * Binds in the column order of createQuery. The value comes first and the 1-based index
     * second.
     */
    public void bind(SupportStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                HistoryEntry value = (HistoryEntry) obj;
                // Always 0, so the database generates the id.
                statement.bindLong(0L, 1);
                statement.bindString(value.text, 2);
                statement.bindString(value.searchText, 3);
                statement.bindLong(value.createdAt, 4);
                String str = value.targetApp;
                if (str == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(str, 5);
                }
                // The language column is always written as NULL.
                statement.bindNull(6);
                statement.bindString(value.engine, 7);
                statement.bindLong(value.durationMs, 8);
                return;
            case 2:
                VocabularyWord value3 = (VocabularyWord) obj;
                statement.bindLong(value3.id, 1);
                statement.bindString(value3.word, 2);
                statement.bindLong(value3.createdAt, 3);
                return;
            default:
                SettingEntry value4 = (SettingEntry) obj;
                statement.bindString(value4.key, 1);
                statement.bindString(value4.value, 2);
                return;
        }
    }
}
