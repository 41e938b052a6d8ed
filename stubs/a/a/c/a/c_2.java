// Stand-in for the support SQLite library's SupportSQLiteOpenHelper.Callback (obfuscated
// a.a.c.a.c_2): what the open helper calls when the database file is created, upgraded, opened.
package a.a.c.a;

import android.database.sqlite.SQLiteException;

public abstract class c_2 {
    public final int version;

    public c_2(int version) {
        this.version = version;
    }

    public abstract void onCreate(b_2 db);

    public abstract void onUpgrade(b_2 db, int oldVersion, int newVersion);

    public abstract void onOpen(b_2 db);

    public void onDowngrade(b_2 db, int oldVersion, int newVersion) {
        throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }
}
