// Stand-in for the support SQLite library's FrameworkSQLiteOpenHelper (obfuscated a.a.c.a.a.d_2):
// an android.database.sqlite.SQLiteOpenHelper on the context's database path that hands its
// create/upgrade/open events to a SupportSQLiteOpenHelper callback (a.a.c.a.c_2).
package a.a.c.a.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class d_2 extends SQLiteOpenHelper {
    private final a.a.c.a.c_2 callback;
    private b_2 wrapper;

    public d_2(Context context, String name, a.a.c.a.c_2 callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    /** Opens (creating or upgrading as needed) and returns the writable database. */
    public b_2 getWritable() {
        return wrap(getWritableDatabase());
    }

    private synchronized b_2 wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.b != db) {
            wrapper = new b_2(db);
        }
        return wrapper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
