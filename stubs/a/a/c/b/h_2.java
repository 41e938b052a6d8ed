// Stand-in for Room's RoomSQLiteQuery (obfuscated a.a.c.b.h_2): a pooled query with typed
// arguments; h_2.a(sql, argCount) acquire, a(i)/a(i, value) bind, b() release to the pool.
package a.a.c.b;

import a.a.c.a.d_2;
import a.a.c.a.e_2;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

public final class h_2 implements e_2, d_2 {
    private static final int POOL_LIMIT = 15;
    private static final ArrayDeque<h_2> POOL = new ArrayDeque<>();

    private String sql;
    private Object[] args;
    private int argCount;

    private h_2(int capacity) {
        this.args = new Object[capacity];
    }

    /** acquire: a query for sql with argCount placeholders, reused from the pool when possible. */
    public static h_2 a(String sql, int argCount) {
        h_2 query = null;
        synchronized (POOL) {
            for (Iterator<h_2> it = POOL.iterator(); it.hasNext(); ) {
                h_2 candidate = it.next();
                if (candidate.args.length >= argCount) {
                    it.remove();
                    query = candidate;
                    break;
                }
            }
        }
        if (query == null) {
            query = new h_2(argCount);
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
    public void bindTo(d_2 program) {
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
