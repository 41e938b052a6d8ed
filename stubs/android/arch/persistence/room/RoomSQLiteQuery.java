// Stand-in for Room's RoomSQLiteQuery: a pooled query with typed
// arguments; RoomSQLiteQuery.a(sql, argCount) acquire, a(i)/a(i, value) bind, b() release to the pool.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.arch.persistence.db.SupportSQLiteQuery;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int POOL_LIMIT = 15;
    private static final ArrayDeque<RoomSQLiteQuery> POOL = new ArrayDeque<>();

    private String sql;
    private Object[] args;
    private int argCount;

    private RoomSQLiteQuery(int capacity) {
        this.args = new Object[capacity];
    }

    /** acquire: a query for sql with argCount placeholders, reused from the pool when possible. */
    public static RoomSQLiteQuery a(String sql, int argCount) {
        RoomSQLiteQuery query = null;
        synchronized (POOL) {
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

    /** release: clears the arguments and returns this query to the pool. */
    public void b() {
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
    public void a(int index) {
        args[index - 1] = null;
    }

    @Override
    public void a(int index, String value) {
        args[index - 1] = value;
    }

    @Override
    public void a(int index, long value) {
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
                program.a(i);
            } else if (value instanceof Long) {
                program.a(i, ((Long) value).longValue());
            } else {
                program.a(i, (String) value);
            }
        }
    }
}
