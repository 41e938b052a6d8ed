// Stand-in for the support SQLite library's FrameworkSQLiteOpenHelper:
// an android.database.sqlite.SQLiteOpenHelper on the context's database path that hands its
// create/upgrade/open events to a SupportSQLiteOpenHelper.Callback.
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteOpenHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper extends SQLiteOpenHelper {
    private final SupportSQLiteOpenHelper.Callback callback;
    private FrameworkSQLiteDatabase wrapper;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    /** Opens (creating or upgrading as needed) and returns the writable database. */
    public FrameworkSQLiteDatabase getWritable() {
        return wrap(getWritableDatabase());
    }

    private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.mDelegate != db) {
            wrapper = new FrameworkSQLiteDatabase(db);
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
