// Stand-in for the support SQLite library's SupportSQLiteDatabase (obfuscated a.a.c.a.b_2):
// the database handle Room's callbacks and statements work on.
package a.a.c.a;

import android.database.Cursor;

public interface b_2 {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    /** Compiles the statement on this database. */
    f_2 compileStatement(String sql);

    /** Runs the query with its bound arguments. */
    Cursor query(e_2 query);

    /** Runs a query that takes its arguments as strings. */
    Cursor query(String sql, String[] args);

    boolean isOpen();
}
