package app.db;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * kind 0 inserts a word and returns its row id. Any other kind deletes the word by id and returns
 * Unit.
 */
public final class VocabularyCallable implements Callable {
    public final int kind;
    public final TranscriptionRouter router;
    public final VocabularyWord word;

    public VocabularyCallable(TranscriptionRouter transcriptionRouter, VocabularyWord vocabularyWord, int i) {
        this.kind = i;
        this.router = transcriptionRouter;
        this.word = vocabularyWord;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                TranscriptionRouter transcriptionRouter = this.router;
                JallaViaDatabase_Impl jallaViaDatabase_Impl = (JallaViaDatabase_Impl) transcriptionRouter.first;
                jallaViaDatabase_Impl.beginTransaction();
                Long insertedId;
                try {
                    // bind receives a VocabularyWord, so this adapter's kind has to be 2. With any
                    // other kind, bind casts the word to a different entity type.
                    EntityInsertAdapter insertAdapter = (EntityInsertAdapter) transcriptionRouter.second;
                    VocabularyWord vocabularyWord = this.word;
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long rowId;
                    try {
                        insertAdapter.bind(statement, vocabularyWord);
                        rowId = statement.executeInsert();
                    } finally {
                        // Released even if the insert throws. The transaction then ends without
                        // success, and nothing is written.
                        insertAdapter.release(statement);
                    }
                    insertedId = rowId;
                    jallaViaDatabase_Impl.setTransactionSuccessful();
                } finally {
                    jallaViaDatabase_Impl.endTransaction();
                }
                return insertedId;
            }
            default: {
                TranscriptionRouter transcriptionRouter2 = this.router;
                JallaViaDatabase_Impl jallaViaDatabase_Impl2 = (JallaViaDatabase_Impl) transcriptionRouter2.first;
                jallaViaDatabase_Impl2.beginTransaction();
                try {
                    EntityDeleteOrUpdateAdapter deleteAdapter = (EntityDeleteOrUpdateAdapter) transcriptionRouter2.third;
                    VocabularyWord vocabularyWord = this.word;
                    SupportSQLiteStatement statement = deleteAdapter.acquire();
                    try {
                        // Only the id is bound, so word and createdAt do not affect which row is
                        // deleted. An absent id deletes nothing.
                        statement.bindLong(1, vocabularyWord.id);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(statement);
                    }
                    jallaViaDatabase_Impl2.setTransactionSuccessful();
                } finally {
                    jallaViaDatabase_Impl2.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
