/*
 * Runs a prepared Room read query on the database held by the vocabulary DAO and collects every
 * row into an ArrayList. Kind 0 maps rows of id, word and createdAt to VocabularyWord objects and
 * keeps the query until finalize. Any other kind reads the first column of each row as a string
 * and releases the query as soon as the cursor closes.
 */
package app.db;

import android.database.Cursor;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class QueryCallable implements Callable {
    public final int kind;
    public final TranscriptionRouter vocabularyDao;
    public final RoomSQLiteQuery query;

    public QueryCallable(TranscriptionRouter vocabularyDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.vocabularyDao = vocabularyDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = ((JallaViaDatabase_Impl) this.vocabularyDao.first).query(this.query);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int wordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // getCount sizes the list up front; an empty result gives an empty list, not
                    // null.
                    ArrayList words = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        words.add(new VocabularyWord(cursor.getLong(idColumn), cursor.getString(wordColumn), cursor.getLong(createdAtColumn)));
                    }
                    return words;
                } finally {
                    cursor.close();
                }
            }
            default: {
                JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) this.vocabularyDao.first;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor = database.query(sql);
                try {
                    ArrayList texts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Reads by position, so the query must select the string column first.
                        texts.add(cursor.getString(0));
                    }
                    return texts;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
        }
    }

    /**
     * Kind 0 does not release its query in call, so call can run on the same query more than once;
     * the query is released here when the object is collected. Other kinds have already released
     * it in call.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
