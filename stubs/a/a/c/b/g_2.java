// Stand-in for Room's RoomOpenHelper (obfuscated a.a.c.b.g_2): the open-helper callback that
// creates the tables through its delegate (nested a_2), recreates them when the version changes
// (no migrations are known), and on open checks the stored identity hash and the schema.
package a.a.c.b;

import android.database.Cursor;

public class g_2 extends a.a.c.a.c_2 {
    private static final String MASTER_TABLE = "room_master_table";

    private final a_2 delegate;
    private final String identityHash;

    public g_2(a_2 delegate, String identityHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
    }

    @Override
    public void onCreate(a.a.c.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(a.a.c.a.b_2 db, int oldVersion, int newVersion) {
        // No migrations exist: the tables are dropped and created again.
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onDowngrade(a.a.c.a.b_2 db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(a.a.c.a.b_2 db) {
        checkIdentity(db);
        delegate.e(db);
        delegate.d(db);
    }

    private void checkIdentity(a.a.c.a.b_2 db) {
        if (!hasTable(db, MASTER_TABLE)) {
            return;
        }
        String stored = null;
        h_2 query = h_2.a("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", 1);
        query.a(1, 42L);
        Cursor cursor = db.query(query);
        try {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        } finally {
            cursor.close();
            query.b();
        }
        if (stored != null && !identityHash.equals(stored)) {
            throw new IllegalStateException("The database schema changed but its version did not:"
                    + " expected identity " + identityHash + ", found " + stored);
        }
    }

    private static boolean hasTable(a.a.c.a.b_2 db, String name) {
        h_2 query = h_2.a("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", 1);
        query.a(1, name);
        Cursor cursor = db.query(query);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
            query.b();
        }
    }

    /** RoomOpenHelper.Delegate: the schema callbacks of one database. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** createAllTables */
        public abstract void a(a.a.c.a.b_2 db);

        /** dropAllTables */
        public abstract void b(a.a.c.a.b_2 db);

        /** onCreate */
        public abstract void c(a.a.c.a.b_2 db);

        /** onOpen */
        public abstract void d(a.a.c.a.b_2 db);

        /** validateMigration: throws when the tables differ from the expected schema. */
        public abstract void e(a.a.c.a.b_2 db);
    }
}
