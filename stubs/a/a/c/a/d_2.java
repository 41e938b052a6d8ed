// Stand-in for the support SQLite library's SupportSQLiteProgram (obfuscated a.a.c.a.d_2):
// binds arguments by 1-based index.
package a.a.c.a;

public interface d_2 {
    /** Binds SQL NULL. */
    void a(int index);

    /** Binds a string. */
    void a(int index, String value);

    /** Binds an integer. */
    void a(int index, long value);
}
