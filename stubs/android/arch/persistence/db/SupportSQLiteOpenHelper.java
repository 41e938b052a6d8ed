// Stand-in for the support SQLite library's SupportSQLiteOpenHelper, here only for its nested
// Callback: what the open helper calls when the database file is created, upgraded, opened.
package android.arch.persistence.db;

import android.database.sqlite.SQLiteException;

public interface SupportSQLiteOpenHelper {
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SupportSQLiteDatabase db);

        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }
    }
}
