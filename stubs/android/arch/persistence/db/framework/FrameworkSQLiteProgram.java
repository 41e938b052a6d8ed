// Stand-in for the support SQLite library's FrameworkSQLiteProgram:
// SupportSQLiteProgram over android.database.sqlite.SQLiteProgram.
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

/**
 * Unlike the library's class, binds no doubles or blobs and cannot clear bindings.
 */
public class FrameworkSQLiteProgram implements SupportSQLiteProgram {
    private final SQLiteProgram program;

    public FrameworkSQLiteProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void close() {
        program.close();
    }
}
