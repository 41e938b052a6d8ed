// Stand-in for the support SQLite library's FrameworkSQLiteStatement (obfuscated a.a.c.a.a.g_2):
// SupportSQLiteStatement over android.database.sqlite.SQLiteStatement.
package a.a.c.a.a;

import android.database.sqlite.SQLiteStatement;

public class g_2 extends e_2 implements a.a.c.a.f_2 {
    private final SQLiteStatement statement;

    public g_2(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /** executeUpdateDelete */
    @Override
    public int a() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }
}
