// Stand-in for the support SQLite library's FrameworkSQLiteDatabase (obfuscated a.a.c.a.a.b_2):
// SupportSQLiteDatabase over android.database.sqlite.SQLiteDatabase (field b).
package a.a.c.a.a;

import a.a.c.a.e_2;
import a.a.c.a.f_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 implements a.a.c.a.b_2 {
    private static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        this.b = database;
    }

    @Override
    public void beginTransaction() {
        b.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        b.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        b.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        b.execSQL(sql);
    }

    @Override
    public f_2 compileStatement(String sql) {
        return new g_2(b.compileStatement(sql));
    }

    @Override
    public Cursor query(final e_2 query) {
        // The factory binds the query's arguments (with their types) into the compiled SQLiteQuery.
        return b.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(new a.a.c.a.a.e_2(sqliteQuery));
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor query(String sql, String[] args) {
        return b.rawQuery(sql, args);
    }

    @Override
    public boolean isOpen() {
        return b.isOpen();
    }
}
