// Stand-in for the support SQLite library's FrameworkSQLiteProgram (obfuscated a.a.c.a.a.e_2):
// SupportSQLiteProgram over android.database.sqlite.SQLiteProgram.
package a.a.c.a.a;

import android.database.sqlite.SQLiteProgram;

public class e_2 implements a.a.c.a.d_2 {
    private final SQLiteProgram program;

    public e_2(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void a(int index) {
        program.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void a(int index, long value) {
        program.bindLong(index, value);
    }

    public void close() {
        program.close();
    }
}
