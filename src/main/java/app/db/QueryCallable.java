package app.db;

import android.database.Cursor;

import com.jallavia.core.data.JallaViaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * kind 0 reads rows as VocabularyWord objects. Other kinds read the first column of each row as a
 * String.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final TranscriptionRouter router;
    public final RoomSQLiteQuery query;

    public QueryCallable(TranscriptionRouter transcriptionRouter, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.router = transcriptionRouter;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The query is not released after this read, so call() can run again. For this
                // kind it is released in finalize.
                Cursor cursor = ((JallaViaDatabase_Impl) this.router.first).query(this.query);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // The list is sized to the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new VocabularyWord(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getLong(columnIndex3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                JallaViaDatabase_Impl database = (JallaViaDatabase_Impl) this.router.first;
                RoomSQLiteQuery sql = this.query;
                Cursor cursor2 = database.query(sql);
                try {
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // Only column 0 is read, so the query must select the wanted text column
                        // first.
                        arrayList2.add(cursor2.getString(0));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    // Released at the end of call, so this kind runs only once.
                    sql.release();
                }
            }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 0 releases here, because the other kinds release at the end of call.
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
