// Stand-in for the support SQLite library's FrameworkSQLiteDatabase:
// SupportSQLiteDatabase over android.database.sqlite.SQLiteDatabase (field mDelegate).
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    private static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.mDelegate = database;
    }

    @Override
    public void beginTransaction() {
        mDelegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        mDelegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        mDelegate.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        mDelegate.execSQL(sql);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(mDelegate.compileStatement(sql));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery query) {
        // The factory binds the query's arguments (with their types) into the compiled SQLiteQuery.
        return mDelegate.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(new FrameworkSQLiteProgram(sqliteQuery));
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor query(String sql, String[] args) {
        // Arguments reach rawQuery as plain strings; the library's query(String, Object[]) takes
        // Object arguments and binds each by its type.
        return mDelegate.rawQuery(sql, args);
    }

    @Override
    public boolean isOpen() {
        return mDelegate.isOpen();
    }
}
