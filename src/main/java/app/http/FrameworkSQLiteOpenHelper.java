// androidx.sqlite FrameworkSQLiteOpenHelper (getWrappedDb): copy of library code, merged into SetupInputs; kept out of the build (pom.xml exclusion list).
abstract class FrameworkSQLiteOpenHelper {

    public static t1.b_2 getCachedHelper(t1.c_2 refHolder, SQLiteDatabase database) {
        a2.i_2.e(refHolder, "refHolder");
        t1.b_2 cached = refHolder.a;
        // The cached helper is reused only when it is bound to an equal database. Otherwise it is
        // replaced in refHolder.
        if (cached != null && cached.d.equals(database)) {
            return cached;
        }
        // The assignment stores the new helper in refHolder and returns it in one expression, so
        // the next call with an equal database gets this same object back.
        return refHolder.a = new t1.b_2(database);
    }
}
