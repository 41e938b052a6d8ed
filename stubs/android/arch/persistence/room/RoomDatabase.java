// Stand-in for Room's RoomDatabase: owns the open helper, runs
// transactions and queries on the opened SQLite database.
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

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    /** Runs the query with its bound arguments. */
    public Cursor query(SupportSQLiteQuery query) {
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

    /** Told after the tables are created and each time the database is opened. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
