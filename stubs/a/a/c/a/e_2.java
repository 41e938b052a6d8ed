// Stand-in for the support SQLite library's SupportSQLiteQuery (obfuscated a.a.c.a.e_2):
// a query's SQL and how to bind its arguments into a compiled program.
package a.a.c.a;

public interface e_2 {
    String getSql();

    void bindTo(d_2 program);
}
