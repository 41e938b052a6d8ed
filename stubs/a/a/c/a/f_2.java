// Stand-in for the support SQLite library's SupportSQLiteStatement (obfuscated a.a.c.a.f_2):
// a compiled statement that binds arguments (d_2) and executes.
package a.a.c.a;

public interface f_2 extends d_2 {
    /** Executes an UPDATE/DELETE; returns the number of rows changed. */
    int a();

    /** Executes an INSERT; returns the new row id, or -1. */
    long executeInsert();

    void close();
}
