// Stand-in for the support SQLite library's FrameworkSQLiteStatement:
// SupportSQLiteStatement over android.database.sqlite.SQLiteStatement.
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteStatement;

import android.database.sqlite.SQLiteStatement;

/**
 * Unlike the library's class, offers no execute(), simpleQueryForLong() or simpleQueryForString().
 */
public class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }
}
