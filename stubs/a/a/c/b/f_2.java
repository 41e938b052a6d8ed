// Stand-in for Room's RoomDatabase (obfuscated a.a.c.b.f_2): owns the open helper, runs
// transactions (b() begin, i() set successful, d() end) and queries (a(query) -> Cursor) on the
// opened SQLite database; nested b_2 is RoomDatabase.Callback.
package a.a.c.b;

import a.a.c.a.a.d_2;
import a.a.c.a.e_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2 {
    /** The database handed over by the open callback (attachDatabase). */
    protected volatile a.a.c.a.b_2 mDatabase;
    /** Callbacks told about create/open; the app adds none, so it stays null. */
    protected List<b_2> mCallbacks;

    private d_2 openHelper;
    private final List<i_2> sharedStatements = new ArrayList<>();

    /** Sets the open helper; the file is opened on first use. */
    protected void setOpenHelper(d_2 helper) {
        this.openHelper = helper;
    }

    /** Opens the database if needed (running the create/open callbacks) and returns it. */
    public a.a.c.a.b_2 getDatabase() {
        return openHelper.getWritable();
    }

    /** Closes the database file; the next use opens it again. */
    public void close() {
        openHelper.close();
    }

    public boolean isOpen() {
        a.a.c.a.b_2 db = mDatabase;
        return db != null && db.isOpen();
    }

    /** beginTransaction */
    public void b() {
        getDatabase().beginTransaction();
    }

    /** setTransactionSuccessful */
    public void i() {
        getDatabase().setTransactionSuccessful();
    }

    /** endTransaction */
    public void d() {
        getDatabase().endTransaction();
    }

    /** query: runs the query with its bound arguments. */
    public Cursor a(e_2 query) {
        return getDatabase().query(query);
    }

    public a.a.c.a.f_2 compileStatement(String sql) {
        return getDatabase().compileStatement(sql);
    }

    synchronized void register(i_2 statement) {
        sharedStatements.add(statement);
    }

    /**
     * Called once a database connection is opened: statements compiled on an earlier (closed)
     * connection are dropped so that they are compiled again on this one.
     */
    protected void onOpened(a.a.c.a.b_2 db) {
        List<i_2> statements;
        synchronized (this) {
            statements = new ArrayList<>(sharedStatements);
        }
        for (i_2 statement : statements) {
            statement.dropIfIdle();
        }
    }

    /** RoomDatabase.Callback: a(db) after the tables are created, b(db) when opened. */
    public abstract static class b_2 {
        public void a(a.a.c.a.b_2 db) {
        }

        public void b(a.a.c.a.b_2 db) {
        }
    }
}
