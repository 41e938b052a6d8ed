// Stand-in for Room's SharedSQLiteStatement: compiles createQuery() once and lends
// it out (acquire, release); mLock is the in-use lock, mStmt the cached statement.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final AtomicBoolean mLock = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement mStmt;
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
        database.register(this);
    }

    /** createQuery: the statement's SQL. */
    public abstract String createQuery();

    /** The shared statement when free, else a freshly compiled one. */
    public SupportSQLiteStatement acquire() {
        if (mLock.compareAndSet(false, true)) {
            SupportSQLiteStatement statement = mStmt;
            if (statement == null) {
                statement = database.compileStatement(createQuery());
                mStmt = statement;
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    /** Frees the shared statement, closes any other. */
    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        } else {
            statement.close();
        }
    }

    /** Drops the cached statement unless it is lent out, so the next acquire compiles it anew. */
    void dropIfIdle() {
        if (mLock.compareAndSet(false, true)) {
            mStmt = null;
            mLock.set(false);
        }
    }
}
