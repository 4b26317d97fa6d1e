/*
 * Defines the app's Room schema: it creates the history, snippets, vocabulary and settings tables
 * with their indexes, checks an opened database against that same layout, and drops those tables
 * for a destructive rebuild. Room's open helper drives createAllTables, onValidateSchema,
 * dropAllTables and onOpen. The CREATE statements and the expected TableInfo objects must agree on
 * every column's type, nullability, key position and index, or validation fails.
 * findByNormalizedTrigger binds a snippet lookup and runs it through CoroutinesRoom by wrapping it
 * in a kind 1 DatabaseCallable.
 */
package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.coroutines.Continuation;

public final class DatabaseSchema extends RoomOpenHelper.Delegate {
    /**
     * Must equal the hash written into room_master_table by createAllTables; Room compares the
     * stored hash with the expected one to detect a schema mismatch.
     */
    public static final String IDENTITY_HASH = "f33fb38a22331c1004c3f3aad348e03b";
    public final JallaViaDatabase_Impl database;

    /**
     * Mode 1 keeps only the database. Other modes also build snippet statements: insert kind 1,
     * delete kind 1 and update kind 2.
     */
    public DatabaseSchema(JallaViaDatabase_Impl database, int mode) {
        // Schema version 1 for Room's delegate.
        super(1);
        switch (mode) {
            case 1:
                this.database = database;
                return;
            default:
                this.database = database;
                new EntityInsertAdapter(database, 1);
                new EntityDeleteOrUpdateAdapter(database, 1);
                new EntityDeleteOrUpdateAdapter(database, 2);
                return;
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase connection) {
        // Ids autoincrement; targetApp and language are the only nullable history columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `searchText` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `targetApp` TEXT, `language` TEXT, `engine` TEXT NOT NULL, `durationMs` INTEGER NOT NULL)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_createdAt` ON `history` (`createdAt`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_searchText` ON `history` (`searchText`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `snippets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trigger` TEXT NOT NULL, `normalizedTrigger` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // The unique index makes normalizedTrigger a key. The snippets INSERT OR REPLACE resolves
        // a clash on it by deleting the older row before inserting the new one.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_snippets_normalizedTrigger` ON `snippets` (`normalizedTrigger`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // One row per word; the vocabulary INSERT OR IGNORE skips a duplicate word instead of
        // failing.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_word` ON `vocabulary` (`word`)");
        // key is the primary key, so the settings INSERT OR REPLACE overwrites the value of an
        // existing key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row however often
        // this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f33fb38a22331c1004c3f3aad348e03b')");
    }

    @Override
    public ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // Tables are checked in order: history, snippets, vocabulary, settings. The first mismatch
        // returns a failed result that shows the expected and found layouts, and later tables are
        // not checked.
        HashMap historyColumns = new HashMap(8);
        // Column arguments: name, type, NOT NULL flag, 1-based primary-key position (0 for non-key
        // columns), default value, and how the column was created.
        historyColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        historyColumns.put("text", new Column("text", "TEXT", true, 0, null, 1));
        historyColumns.put("searchText", new Column("searchText", "TEXT", true, 0, null, 1));
        historyColumns.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        historyColumns.put("targetApp", new Column("targetApp", "TEXT", false, 0, null, 1));
        historyColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
        historyColumns.put("engine", new Column("engine", "TEXT", true, 0, null, 1));
        historyColumns.put("durationMs", new Column("durationMs", "INTEGER", true, 0, null, 1));
        HashSet historyForeignKeys = new HashSet(0);
        HashSet historyIndices = new HashSet(2);
        // The false flag means the index is not unique; the column and ASC lists must match the
        // CREATE INDEX statements.
        historyIndices.add(new Index("index_history_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        historyIndices.add(new Index("index_history_searchText", false, Arrays.asList("searchText"), Arrays.asList("ASC")));
        TableInfo historyExpected = new TableInfo("history", historyColumns, historyForeignKeys, historyIndices);
        // Reads the live layout of the table from the connection, to be compared with the expected
        // layout through equals.
        TableInfo historyFound = TableInfo.read(connection, "history");
        if (!historyExpected.equals(historyFound)) {
            return new ValidationResult(false, "history(com.jallavia.core.data.HistoryEntry).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound);
        }
        HashMap snippetsColumns = new HashMap(5);
        snippetsColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        snippetsColumns.put("trigger", new Column("trigger", "TEXT", true, 0, null, 1));
        snippetsColumns.put("normalizedTrigger", new Column("normalizedTrigger", "TEXT", true, 0, null, 1));
        snippetsColumns.put("content", new Column("content", "TEXT", true, 0, null, 1));
        snippetsColumns.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet snippetsForeignKeys = new HashSet(0);
        HashSet snippetsIndices = new HashSet(1);
        snippetsIndices.add(new Index("index_snippets_normalizedTrigger", true, Arrays.asList("normalizedTrigger"), Arrays.asList("ASC")));
        TableInfo snippetsExpected = new TableInfo("snippets", snippetsColumns, snippetsForeignKeys, snippetsIndices);
        TableInfo snippetsFound = TableInfo.read(connection, "snippets");
        if (!snippetsExpected.equals(snippetsFound)) {
            return new ValidationResult(false, "snippets(com.jallavia.core.data.Snippet).\n Expected:\n" + snippetsExpected + "\n Found:\n" + snippetsFound);
        }
        HashMap vocabularyColumns = new HashMap(3);
        vocabularyColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        vocabularyColumns.put("word", new Column("word", "TEXT", true, 0, null, 1));
        vocabularyColumns.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet vocabularyForeignKeys = new HashSet(0);
        HashSet vocabularyIndices = new HashSet(1);
        vocabularyIndices.add(new Index("index_vocabulary_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        TableInfo vocabularyExpected = new TableInfo("vocabulary", vocabularyColumns, vocabularyForeignKeys, vocabularyIndices);
        TableInfo vocabularyFound = TableInfo.read(connection, "vocabulary");
        if (!vocabularyExpected.equals(vocabularyFound)) {
            return new ValidationResult(false, "vocabulary(com.jallavia.core.data.VocabularyWord).\n Expected:\n" + vocabularyExpected + "\n Found:\n" + vocabularyFound);
        }
        HashMap settingsColumns = new HashMap(2);
        settingsColumns.put("key", new Column("key", "TEXT", true, 1, null, 1));
        settingsColumns.put("value", new Column("value", "TEXT", true, 0, null, 1));
        HashSet settingsForeignKeys = new HashSet(0);
        // settings has no secondary index; its only key is the primary key on key.
        HashSet settingsIndices = new HashSet(0);
        TableInfo settingsExpected = new TableInfo("settings", settingsColumns, settingsForeignKeys, settingsIndices);
        TableInfo settingsFound = TableInfo.read(connection, "settings");
        if (!settingsExpected.equals(settingsFound)) {
            return new ValidationResult(false, "settings(com.jallavia.core.settings.SettingEntry).\n Expected:\n" + settingsExpected + "\n Found:\n" + settingsFound);
        }
        // All four tables match, so no message is needed.
        return new ValidationResult(true, (String) null);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase connection) {
        // Only the four app tables are dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `history`");
        connection.execSQL("DROP TABLE IF EXISTS `snippets`");
        connection.execSQL("DROP TABLE IF EXISTS `vocabulary`");
        connection.execSQL("DROP TABLE IF EXISTS `settings`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase connection) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase connection) {
        database.onOpened(connection);
    }

    /**
     * The snippet whose normalized trigger is the given text, or null; suspends off the caller's
     * thread.
     */
    public final Object findByNormalizedTrigger(String normalizedTrigger, Continuation $completion) {
        // The query is sized for one bind argument. Because of the unique index and LIMIT 1, it
        // returns at most one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM snippets WHERE normalizedTrigger = ? LIMIT 1", 1);
        query.bindString(1, normalizedTrigger);
        // false runs the read outside a transaction. The callable releases the query after
        // reading, so query is not touched again here.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseCallable(this, 1, query), $completion);
    }
}
