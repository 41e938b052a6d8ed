// Stand-in for Room's SharedSQLiteStatement: compiles c() once and lends
// it out (acquire, release); a_5 is the in-use lock, c_4 the cached statement.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final AtomicBoolean a_5 = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement c_4;
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
        database.register(this);
    }

    /** createQuery: the statement's SQL. */
    public abstract String c();

    /** The shared statement when free, else a freshly compiled one. */
    public SupportSQLiteStatement acquire() {
        if (a_5.compareAndSet(false, true)) {
            SupportSQLiteStatement statement = c_4;
            if (statement == null) {
                statement = database.compileStatement(c());
                c_4 = statement;
            }
            return statement;
        }
        return database.compileStatement(c());
    }

    /** Frees the shared statement, closes any other. */
    public void release(SupportSQLiteStatement statement) {
        if (statement == c_4) {
            a_5.set(false);
        } else {
            statement.close();
        }
    }

    /** Drops the cached statement unless it is lent out, so the next acquire compiles it anew. */
    void dropIfIdle() {
        if (a_5.compareAndSet(false, true)) {
            c_4 = null;
            a_5.set(false);
        }
    }
}
