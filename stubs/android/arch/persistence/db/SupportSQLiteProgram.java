// Stand-in for the support SQLite library's SupportSQLiteProgram:
// binds arguments by 1-based index.
package android.arch.persistence.db;

public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);
}
