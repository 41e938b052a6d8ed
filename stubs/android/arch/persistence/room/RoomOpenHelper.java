// Stand-in for Room's RoomOpenHelper: the open-helper callback that
// creates the tables through its delegate (nested Delegate), recreates them when the version changes
// (no migrations are known), and on open checks the stored identity hash and the schema.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;

import android.database.Cursor;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private static final String MASTER_TABLE = "room_master_table";

    private final Delegate delegate;
    private final String identityHash;

    public RoomOpenHelper(Delegate delegate, String identityHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // No migrations exist: the tables are dropped and created again.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        checkIdentity(db);
        delegate.validateMigration(db);
        delegate.onOpen(db);
    }

    private void checkIdentity(SupportSQLiteDatabase db) {
        if (!hasTable(db, MASTER_TABLE)) {
            return;
        }
        String stored = null;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, 42L);
        Cursor cursor = db.query(query);
        try {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (stored != null && !identityHash.equals(stored)) {
            throw new IllegalStateException("The database schema changed but its version did not:"
                    + " expected identity " + identityHash + ", found " + stored);
        }
    }

    private static boolean hasTable(SupportSQLiteDatabase db, String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", 1);
        query.bindString(1, name);
        Cursor cursor = db.query(query);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** RoomOpenHelper.Delegate: the schema callbacks of one database. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        /** Throws when the tables differ from the expected schema. */
        public abstract void validateMigration(SupportSQLiteDatabase db);
    }
}
