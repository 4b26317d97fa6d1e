/*
 * Abstract base for the app's Room-style database: subclasses supply the invalidation tracker, the
 * open helper and the DAOs, and this class enforces the access rules. Every access goes through
 * getOpenHelper, which throws until openHelper is assigned, and database work is refused on the
 * main thread. A write runs as checkpoint (sync triggers, begin), the work, endTransaction (mark
 * successful), then refreshInvalidationTracker (end, and once the outermost level closes, queue
 * one tracker refresh on the callbacks executor). query also refuses a thread that carries a
 * suspending transaction id while no transaction is open.
 */
package com.jallavia.core.data;

import voice.MigrationCache;

import app.db.HistoryDao;
import app.db.TranscriptionRouter;
import app.db.DatabaseSchema;

import collections.StabiliseMode;
import collections.EmptyMap;
import collections.EmptySet;

import intrinsics.Intrinsics;

import android.database.Cursor;
import android.os.Looper;

import executor.OpenCallback;

import app.settings.SettingsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import store.DatabaseConfiguration;
import store.DelegatingOpenHelper;
import store.InvalidationState;
import store.SerialExecutor;

import sql.SupportOpenHelper;
import sql.SupportQuery;

import framework.SupportDatabase;

// Copy of androidx.room.RoomDatabase merged into JallaViaDatabase; the app uses the real
// library class, so this file stays out of the build.
/**
 * Base database. It holds the open helper, the invalidation tracker and the query executor, and it
 * checks thread and transaction rules before access.
 */
public abstract class JallaViaDatabase {
    public static final MigrationCache migrationCache = new MigrationCache(5);
    /**
     * volatile, so an instance written on one thread is seen by others.
     */
    public static volatile JallaViaDatabase instance;

    public ArrayList migrations;
    /**
     * refreshInvalidationTracker reaches this through the tracker's database and runs refreshes on
     * it; it throws if this is still null at that point.
     */
    public OpenCallback callbacks;
    public SerialExecutor config;
    /**
     * Assigned from outside; getOpenHelper throws until it is.
     */
    public SupportOpenHelper openHelper;

    /**
     * Initialised during base construction, so a subclass's createInvalidationTracker runs before
     * the subclass's own fields are set and must not rely on them.
     */
    public final InvalidationState invalidationTracker = createInvalidationTracker();

    public final LinkedHashMap typeConverters = new LinkedHashMap<>();

    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    /**
     * Per-thread value. query() uses it to tell whether this thread is inside a suspending
     * transaction.
     */
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    /**
     * Null until assigned, which isOpen treats as closed.
     */
    public volatile SupportDatabase supportDb;

    public final Map backingFieldMap;

    public final LinkedHashMap autoMigrationSpecs;

    public JallaViaDatabase() {
        // Synchronized because it may be used from several threads.
        Map map = Collections.synchronizedMap(new LinkedHashMap<>());
        Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(mutableMapOf())");
        this.backingFieldMap = map;
        this.autoMigrationSpecs = new LinkedHashMap<>();
    }

    /**
     * Any call from the main thread throws.
     */
    public final void assertNotMainThread() {
        // Compares thread identity, so any other thread passes, including one with its own Looper.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Begins a transaction after syncing triggers, in non-exclusive mode when write-ahead logging
     * is on. It must be paired with refreshInvalidationTracker, which ends it.
     */
    public final void checkpoint() {
        assertNotMainThread();
        assertNotMainThread();
        SupportDatabase database = getOpenHelper().getWritableDatabase();
        // Triggers are synced before the transaction begins, so they are in place for the writes
        // made inside it.
        invalidationTracker.syncTriggers(database);
        // With write-ahead logging a non-exclusive transaction still lets other connections read
        // while this one writes.
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
    }

    public abstract InvalidationState createInvalidationTracker();

    public abstract SupportOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig);

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return StabiliseMode.INSTANCE;
    }

    /**
     * Throws if openHelper has not been assigned yet.
     */
    public final SupportOpenHelper getOpenHelper() {
        SupportOpenHelper mTranscribeSessionFinishedListener = this.openHelper;
        if (mTranscribeSessionFinishedListener != null) {
            return mTranscribeSessionFinishedListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    /**
     * Both default to empty; a subclass overrides them to declare its own.
     */
    public Set getRequiredAutoMigrationSpecs() {
        return EmptySet.INSTANCE;
    }

    public Map getTypeConverters() {
        return EmptyMap.INSTANCE;
    }

    public abstract HistoryDao getHistoryDao();

    /**
     * Ends one transaction level. A refresh is queued only once the outermost transaction has
     * ended. The compareAndSet keeps at most one refresh pending, and the executor must be set.
     */
    public final void refreshInvalidationTracker() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // inTransaction stays true while an outer level is open, so nested transactions queue
        // nothing until the last one ends.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationState invalidationTracker2 = this.invalidationTracker;
            // If a refresh is already pending, nothing more is queued; for example, two outer
            // transactions ending before the refresh runs produce one refresh.
            if (invalidationTracker2.pendingRefresh.compareAndSet(false, true)) {
                OpenCallback internalQueryExecutor = invalidationTracker2.database.callbacks;
                if (internalQueryExecutor != null) {
                    internalQueryExecutor.execute(invalidationTracker2.refreshRunnable);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final boolean isOpen() {
        // false until supportDb has been assigned.
        SupportDatabase supportDatabase = this.supportDb;
        // The field is read once into a local, so a concurrent write cannot change it between the
        // null check and the call.
        return supportDatabase != null && supportDatabase.delegate.isOpen();
    }

    public final Cursor query(SupportQuery supportQuery) {
        assertNotMainThread();
        // Throws when this thread has a suspending transaction id but no transaction is open on
        // the database.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        // Reads also go through the writable database.
        return getOpenHelper().getWritableDatabase().query(supportQuery);
    }

    /**
     * Only marks the transaction successful. refreshInvalidationTracker ends it, so call this
     * first.
     */
    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public abstract SettingsRepository getSnippetDao();

    public abstract DatabaseSchema getVocabularyDao();

    public abstract TranscriptionRouter getSettingsDao();

    /**
     * Walks down the delegate chain until a helper of the requested class is found. Returns null
     * if none is.
     */
    public static Object unwrapOpenHelper(Class cls, SupportOpenHelper openHelper) {
        if (cls.isInstance(openHelper)) {
            return openHelper;
        }
        if (openHelper instanceof DelegatingOpenHelper) {
            // Each DelegatingOpenHelper is peeled off in turn: with A delegating to B, asking for
            // B's class returns B, and a chain ending in a non-matching, non-delegating helper
            // returns null.
            return unwrapOpenHelper(cls, ((DelegatingOpenHelper) openHelper).getDelegate());
        }
        return null;
    }
}
