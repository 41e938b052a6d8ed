// Stand-in for Room's RoomDatabase: owns the open helper, runs
// transactions (b() begin, i() set successful, d() end) and queries (a(query) -> Cursor) on the
// opened SQLite database; nested Callback is RoomDatabase.Callback.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomDatabase {
    /** The database handed over by the open callback (attachDatabase). */
    protected volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks told about create/open; the app adds none, so it stays null. */
    protected List<Callback> mCallbacks;

    private FrameworkSQLiteOpenHelper openHelper;
    private final List<SharedSQLiteStatement> sharedStatements = new ArrayList<>();

    /** Sets the open helper; the file is opened on first use. */
    protected void setOpenHelper(FrameworkSQLiteOpenHelper helper) {
        this.openHelper = helper;
    }

    /** Opens the database if needed (running the create/open callbacks) and returns it. */
    public SupportSQLiteDatabase getDatabase() {
        return openHelper.getWritable();
    }

    /** Closes the database file; the next use opens it again. */
    public void close() {
        openHelper.close();
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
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
    public Cursor a(SupportSQLiteQuery query) {
        return getDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return getDatabase().compileStatement(sql);
    }

    synchronized void register(SharedSQLiteStatement statement) {
        sharedStatements.add(statement);
    }

    /**
     * Called once a database connection is opened: statements compiled on an earlier (closed)
     * connection are dropped so that they are compiled again on this one.
     */
    protected void onOpened(SupportSQLiteDatabase db) {
        List<SharedSQLiteStatement> statements;
        synchronized (this) {
            statements = new ArrayList<>(sharedStatements);
        }
        for (SharedSQLiteStatement statement : statements) {
            statement.dropIfIdle();
        }
    }

    /** RoomDatabase.Callback: a(db) after the tables are created, b(db) when opened. */
    public abstract static class Callback {
        public void a(SupportSQLiteDatabase db) {
        }

        public void b(SupportSQLiteDatabase db) {
        }
    }
}
