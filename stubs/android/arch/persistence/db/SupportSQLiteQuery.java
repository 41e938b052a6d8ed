// Stand-in for the support SQLite library's SupportSQLiteQuery:
// a query's SQL and how to bind its arguments into a compiled program.
package android.arch.persistence.db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram program);
}
