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

/**
 * validateSchema must expect exactly what createAllTables creates, or an opened database fails
 * validation.
 */
public final class DatabaseSchema extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "f33fb38a22331c1004c3f3aad348e03b";
    public final JallaViaDatabase_Impl database;

    public DatabaseSchema(JallaViaDatabase_Impl database, int mode) {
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

    /**
     * IF NOT EXISTS lets this run on a database that already has some of these tables without
     * failing.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase connection) {
        // AUTOINCREMENT keeps deleted ids from being reused, so rows removed by the history trim
        // never give their id to a new entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `searchText` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `targetApp` TEXT, `language` TEXT, `engine` TEXT NOT NULL, `durationMs` INTEGER NOT NULL)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_createdAt` ON `history` (`createdAt`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_searchText` ON `history` (`searchText`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `snippets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trigger` TEXT NOT NULL, `normalizedTrigger` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Unique, so two snippets cannot share a normalizedTrigger. The OR REPLACE insert relies
        // on this to overwrite the old row.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_snippets_normalizedTrigger` ON `snippets` (`normalizedTrigger`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Unique word, so a repeated vocabulary insert is dropped by its OR IGNORE.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_word` ON `vocabulary` (`word`)");
        // key is the primary key, which makes INSERT OR REPLACE on settings an overwrite.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in row 42. It is compared when the database is opened,
        // so it has to change whenever these statements change.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f33fb38a22331c1004c3f3aad348e03b')");
    }

    /**
     * Checks the tables in the order history, snippets, vocabulary, settings. It stops at the
     * first mismatch and returns the expected and found descriptions; success carries a null
     * message.
     */
    @Override
    public ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        HashMap hashMap = new HashMap(8);
        // These mirror the DDL: type, NOT NULL flag, primary-key position (1 only for the key
        // column), and no default.
        hashMap.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("text", new Column("text", "TEXT", true, 0, null, 1));
        hashMap.put("searchText", new Column("searchText", "TEXT", true, 0, null, 1));
        hashMap.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        // targetApp and language are the only nullable history columns.
        hashMap.put("targetApp", new Column("targetApp", "TEXT", false, 0, null, 1));
        hashMap.put("language", new Column("language", "TEXT", false, 0, null, 1));
        hashMap.put("engine", new Column("engine", "TEXT", true, 0, null, 1));
        hashMap.put("durationMs", new Column("durationMs", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected. The next set lists the indexes with their uniqueness flag
        // and ASC order.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new Index("index_history_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        hashSet2.add(new Index("index_history_searchText", false, Arrays.asList("searchText"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("history", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(connection, "history");
        if (!tableInfo.equals(read)) {
            return new ValidationResult(false, "history(com.jallavia.core.data.HistoryEntry).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(5);
        hashMap2.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("trigger", new Column("trigger", "TEXT", true, 0, null, 1));
        hashMap2.put("normalizedTrigger", new Column("normalizedTrigger", "TEXT", true, 0, null, 1));
        hashMap2.put("content", new Column("content", "TEXT", true, 0, null, 1));
        hashMap2.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // true marks the unique index, matching CREATE UNIQUE INDEX.
        hashSet4.add(new Index("index_snippets_normalizedTrigger", true, Arrays.asList("normalizedTrigger"), Arrays.asList("ASC")));
        TableInfo tableInfo2 = new TableInfo("snippets", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(connection, "snippets");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(false, "snippets(com.jallavia.core.data.Snippet).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("word", new Column("word", "TEXT", true, 0, null, 1));
        hashMap3.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new Index("index_vocabulary_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        TableInfo tableInfo3 = new TableInfo("vocabulary", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(connection, "vocabulary");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(false, "vocabulary(com.jallavia.core.data.VocabularyWord).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(2);
        // key is at primary-key position 1, matching PRIMARY KEY(`key`). Settings has no other
        // index.
        hashMap4.put("key", new Column("key", "TEXT", true, 1, null, 1));
        hashMap4.put("value", new Column("value", "TEXT", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("settings", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(connection, "settings");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult(false, "settings(com.jallavia.core.settings.SettingEntry).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        return new ValidationResult(true, (String) null);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase connection) {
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
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM snippets WHERE normalizedTrigger = ? LIMIT 1", 1);
        query.bindString(1, normalizedTrigger);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseCallable(this, 1, query), $completion);
    }
}
