// Stand-in for the support SQLite library's SupportSQLiteStatement:
// a compiled statement that binds arguments (SupportSQLiteProgram) and executes.
package android.arch.persistence.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    /** Executes an UPDATE/DELETE; returns the number of rows changed. */
    int executeUpdateDelete();

    /** Executes an INSERT; returns the new row id, or -1. */
    long executeInsert();

    void close();
}
