/*
 * Runs one write on the vocabulary DAO's database inside a transaction. Kind 0 inserts the word
 * through the DAO's insert adapter and returns the new row id; any other kind deletes the row
 * whose id equals the word's id and returns Unit. Both kinds acquire, bind, execute and release a
 * shared statement between beginTransaction and endTransaction. A throw therefore rolls the write
 * back and still returns the statement to its adapter.
 */
package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VocabularyCallable implements Callable {
    public final int kind;
    public final TranscriptionRouter vocabularyDao;
    public final VocabularyWord word;

    public VocabularyCallable(TranscriptionRouter vocabularyDao, VocabularyWord word, int kind) {
        this.kind = kind;
        this.vocabularyDao = vocabularyDao;
        this.word = word;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                TranscriptionRouter dao = this.vocabularyDao;
                JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) dao.first;
                database.beginTransaction();
                Long insertedId;
                try {
                    EntityInsertAdapter insertAdapter = (EntityInsertAdapter) dao.second;
                    VocabularyWord word = this.word;
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long rowId;
                    try {
                        insertAdapter.bind(statement, word);
                        rowId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    insertedId = rowId;
                    // Marked successful only after the statement has been released, so
                    // endTransaction commits.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Boxed row id; -1 when executeInsert inserted no row.
                return insertedId;
            }
            default: {
                TranscriptionRouter dao = this.vocabularyDao;
                JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) dao.first;
                database.beginTransaction();
                try {
                    EntityDeleteOrUpdateAdapter deleteAdapter = (EntityDeleteOrUpdateAdapter) dao.third;
                    VocabularyWord word = this.word;
                    SupportSQLiteStatement statement = deleteAdapter.acquire();
                    try {
                        // Only the id is bound, so the word must carry its stored row id; an
                        // unmatched id deletes nothing and does not throw.
                        statement.bindLong(1, word.id);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
