// Stand-in for Room's RoomSQLiteQuery: a pooled query with typed
// arguments, taken from a pool by acquire(sql, argCount) and handed back by release().
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.arch.persistence.db.SupportSQLiteQuery;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Unlike Room's class, binds no doubles or blobs, and keeps each argument boxed in one Object
 * array.
 */
public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int POOL_LIMIT = 15;
    private static final ArrayDeque<RoomSQLiteQuery> POOL = new ArrayDeque<>();

    private String sql;
    private Object[] args;
    private int argCount;

    private RoomSQLiteQuery(int capacity) {
        this.args = new Object[capacity];
    }

    /** A query for sql with argCount placeholders, reused from the pool when possible. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        RoomSQLiteQuery query = null;
        synchronized (POOL) {
            // The first pooled query with room enough is taken in queue order, whereas Room picks
            // the one of smallest sufficient capacity.
            for (Iterator<RoomSQLiteQuery> it = POOL.iterator(); it.hasNext(); ) {
                RoomSQLiteQuery candidate = it.next();
                if (candidate.args.length >= argCount) {
                    it.remove();
                    query = candidate;
                    break;
                }
            }
        }
        if (query == null) {
            query = new RoomSQLiteQuery(argCount);
        }
        query.sql = sql;
        query.argCount = argCount;
        return query;
    }

    /** Clears the arguments and returns this query to the pool. */
    public void release() {
        Arrays.fill(args, null);
        sql = null;
        argCount = 0;
        synchronized (POOL) {
            if (POOL.size() < POOL_LIMIT) {
                POOL.add(this);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    @Override
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= argCount; i++) {
            Object value = args[i - 1];
            if (value == null) {
                program.bindNull(i);
            } else if (value instanceof Long) {
                program.bindLong(i, ((Long) value).longValue());
            } else {
                program.bindString(i, (String) value);
            }
        }
    }
}
