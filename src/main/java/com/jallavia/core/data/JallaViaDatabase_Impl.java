/*
 * Room implementation of JallaViaDatabase over four tables: history, snippets, vocabulary and
 * settings. createOpenHelper builds the SQLite helper around a RoomOpenHelper that uses a
 * DatabaseSchema as its schema delegate, and createInvalidationTracker watches the same four
 * tables. Each DAO getter uses double-checked locking on a volatile field, so each DAO is created
 * at most once per database instance. No auto migrations and no type converters are declared.
 */
package com.jallavia.core.data;

import app.db.HistoryDao;
import app.db.EntityInsertAdapter;
import app.db.EntityDeleteOrUpdateAdapter;
import app.db.SharedDeleteStatement;
import app.db.DatabaseSchema;
import app.db.TranscriptionRouter;

import app.settings.SettingsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database stored in "jallavia.db", with lazily created DAOs.
 */
public final class JallaViaDatabase_Impl extends JallaViaDatabase {
    /**
     * Volatile so a DAO published under the lock is seen fully built by threads that take the
     * unlocked fast path; each field stays null until its getter first runs.
     */
    public volatile HistoryDao historyDao;
    public volatile TranscriptionRouter vocabularyDao;
    public volatile SettingsRepository settingsDao;
    public volatile DatabaseSchema snippetDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only the four named tables are tracked.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Observers are notified only for writes to these four tables.
        return new InvalidationTracker(this, shadowTables, viewTables, "history", "snippets", "vocabulary", "settings");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The open delegate is DatabaseSchema in mode 1, while the snippets DAO is mode 0 of the
        // same class.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(config, new DatabaseSchema(this, 1), DatabaseSchema.IDENTITY_HASH);
        // The helper uses the configured SQLite factory and the configured name.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelperDelegate).build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Empty lists: this database declares no auto migrations and needs no specs for them.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning none of them requires a type converter.
        HashMap converters = new HashMap();
        converters.put(HistoryDao.class, Collections.emptyList());
        converters.put(DatabaseSchema.class, Collections.emptyList());
        converters.put(TranscriptionRouter.class, Collections.emptyList());
        converters.put(SettingsRepository.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // All four deletes run in one transaction, so either every table is emptied or, on
        // failure, none is.
        beginTransaction();
        try {
            database.execSQL("DELETE FROM `history`");
            database.execSQL("DELETE FROM `snippets`");
            database.execSQL("DELETE FROM `vocabulary`");
            database.execSQL("DELETE FROM `settings`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final HistoryDao getHistoryDao() {
        HistoryDao dao;
        // Fast path without locking once the DAO exists.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing past the fast path do not build
            // two DAOs.
            if (this.historyDao == null) {
                HistoryDao created = new HistoryDao();
                // The DAO's fields are filled before it is stored in the volatile field, so no
                // thread can see it half built.
                created.database = this;
                created.insertAdapter = new EntityInsertAdapter(this, 0);
                // These two adapters are built but not kept.
                new EntityDeleteOrUpdateAdapter(this, 0);
                new SharedDeleteStatement(this, 0);
                // Only the mode 1 SharedDeleteStatement is kept, as the DAO's trim statement.
                created.trimStatement = new SharedDeleteStatement(this, 1);
                this.historyDao = created;
            }
            dao = this.historyDao;
        }
        return dao;
    }

    @Override
    public final SettingsRepository getSettingsDao() {
        SettingsRepository dao;
        if (this.settingsDao != null) {
            return this.settingsDao;
        }
        synchronized (this) {
            if (this.settingsDao == null) {
                this.settingsDao = new SettingsRepository(this);
            }
            dao = this.settingsDao;
        }
        return dao;
    }

    @Override
    public final DatabaseSchema getSnippetDao() {
        DatabaseSchema dao;
        if (this.snippetDao != null) {
            return this.snippetDao;
        }
        synchronized (this) {
            if (this.snippetDao == null) {
                this.snippetDao = new DatabaseSchema(this, 0);
            }
            dao = this.snippetDao;
        }
        return dao;
    }

    @Override
    public final TranscriptionRouter getVocabularyDao() {
        TranscriptionRouter dao;
        if (this.vocabularyDao != null) {
            return this.vocabularyDao;
        }
        synchronized (this) {
            if (this.vocabularyDao == null) {
                this.vocabularyDao = new TranscriptionRouter(this);
            }
            dao = this.vocabularyDao;
        }
        return dao;
    }
}
