package com.jallavia.core.data;

import app.db.DatabaseSchema;
import app.db.HistoryDao;
import app.db.TranscriptionRouter;

import app.settings.SettingsRepository;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app's database "jallavia.db": history, snippets, vocabulary and settings, one per process.
 */
public abstract class JallaViaDatabase extends RoomDatabase {
    public static volatile JallaViaDatabase instance;

    public static JallaViaDatabase getInstance(Context context) {
        JallaViaDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (JallaViaDatabase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), JallaViaDatabase.class, "jallavia.db").build();
            }
            return instance;
        }
    }

    /**
     * Called by the schema delegate when the database opens, so the invalidation tracker watches
     * it.
     */
    public final void onOpened(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    public abstract HistoryDao getHistoryDao();

    public abstract SettingsRepository getSettingsDao();

    public abstract DatabaseSchema getSnippetDao();

    public abstract TranscriptionRouter getVocabularyDao();
}
