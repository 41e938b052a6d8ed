// Stand-in for the support SQLite library's SupportSQLiteProgram:
// binds arguments by 1-based index.
package android.arch.persistence.db;

public interface SupportSQLiteProgram {
    /** Binds SQL NULL. */
    void a(int index);

    /** Binds a string. */
    void a(int index, String value);

    /** Binds an integer. */
    void a(int index, long value);
}
