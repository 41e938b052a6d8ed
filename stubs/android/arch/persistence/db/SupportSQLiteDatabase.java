// Stand-in for the support SQLite library's SupportSQLiteDatabase:
// the database handle Room's callbacks and statements work on.
package android.arch.persistence.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    /** Compiles the statement on this database. */
    SupportSQLiteStatement compileStatement(String sql);

    /** Runs the query with its bound arguments. */
    Cursor query(SupportSQLiteQuery query);

    /** Runs a query that takes its arguments as strings. */
    Cursor query(String sql, String[] args);

    boolean isOpen();
}
