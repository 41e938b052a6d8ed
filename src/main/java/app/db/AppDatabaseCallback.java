/*
 * Supplies the schema hooks for the database helper: creating and dropping the single favorite
 * table, checking the table on disk against the expected column layout, and passing create and
 * open events on to registered callbacks. createAllTables builds the table and records the schema
 * identity hash in room_master_table. validateMigration builds the expected layout in memory and
 * compares it with what TableInfo reads back. onOpen attaches and initialises the opened database
 * on the AppDatabase_Impl held in the database field before any open callback is notified.
 */
package app.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseCallback extends RoomOpenHelper.Delegate {

    /**
     * Owner whose create and open callback lists are read here, and to which each opened database
     * is attached.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // Creates the favorite table and stores the schema identity hash
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Raw SQL goes through the framework database's mDelegate, so this cast requires the
        // helper to pass a FrameworkSQLiteDatabase; any other implementation fails with a
        // ClassCastException.
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) _db;
        // These five columns must stay in step with the expected columns of validateMigration, or it throws
        // on every open.
        db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`videoid` TEXT NOT NULL, `ix` TEXT NOT NULL, `te` TEXT NOT NULL, `tl` TEXT NOT NULL, `dn` INTEGER NOT NULL, PRIMARY KEY(`videoid`))");
        // INSERT OR REPLACE with a fixed id keeps a single row, so running creation again
        // overwrites the stored hash instead of adding a second row.
        db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7f5eb82e6518f4e3803d833f1574da18\")");
    }

    // Drops the favorite table
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) _db;
        db.mDelegate.execSQL("DROP TABLE IF EXISTS `favorite`");
    }

    // Notifies the registered callbacks that the database was created
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Only the first accessor is null-checked; the loop bound then comes from one list
        // accessor and each callback from another, for indexes 0 to size minus 1.
        if (AppDatabase_Impl.getCreateCallbacks(database) != null) {
            int _size = AppDatabase_Impl.getCreateCallbacksToCount(database).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCreateCallbacksToNotify(database).get(_i)).onCreate(db);
            }
        }
    }

    // Attaches the opened database and notifies the registered callbacks
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Attaching and initialising happen first, in this order, so every open callback is
        // notified only after both calls have returned.
        AppDatabase_Impl.attachDatabase(database, _db);
        AppDatabase_Impl.initOpenedDatabase(database, _db);
        if (AppDatabase_Impl.getOpenCallbacks(database) != null) {
            int _size = AppDatabase_Impl.getOpenCallbacksToCount(database).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getOpenCallbacksToNotify(database).get(_i)).onOpen(_db);
            }
        }
    }

    // Checks that the favorite table matches the expected schema
    @Override
    public void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout: every column is NOT NULL, and only videoid has primary key position 1,
        // while the others carry 0 and are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<>(5);
        _columnsFavorite.put("videoid", new TableInfo.Column("videoid", "TEXT", true, 1));
        _columnsFavorite.put("ix", new TableInfo.Column("ix", "TEXT", true, 0));
        _columnsFavorite.put("te", new TableInfo.Column("te", "TEXT", true, 0));
        _columnsFavorite.put("tl", new TableInfo.Column("tl", "TEXT", true, 0));
        _columnsFavorite.put("dn", new TableInfo.Column("dn", "INTEGER", true, 0));
        // Both sets are empty, so the expected table has no foreign keys and no indices to match
        // against what is found on disk.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        // TableInfo.read inspects the favorite table as it exists in _db, which is then compared
        // with the expected layout through equals.
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (!_infoFavorite.equals(_existingFavorite)) {
            // Both layouts are printed so a mismatch can be located from the exception message
            // alone.
            throw new IllegalStateException("Migration didn't properly handle favorite(com.model.FavoriteModel).\n"
                    + " Expected:\n" + _infoFavorite + "\n"
                    + " Found:\n" + _existingFavorite);
        }
    }
}
