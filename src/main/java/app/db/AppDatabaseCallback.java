package app.db;

import a.a.c.a.b_2;
import a.a.c.b.f_2;
import a.a.c.b.g_2;

import com.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Table-creation, drop, open and schema-check callbacks for the favorite table; the version is
 * passed to the superclass unchanged.
 */
public class AppDatabaseCallback extends g_2.a_2 {

    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // Creates the favorite table and stores the schema identity hash
    @Override
    public void a(b_2 _db) {
        a.a.c.a.a.b_2 db = (a.a.c.a.a.b_2) _db;
        // These five columns must stay in step with the expected columns built in e, or e throws
        // on every open.
        db.b.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`videoid` TEXT NOT NULL, `ix` TEXT NOT NULL, `te` TEXT NOT NULL, `tl` TEXT NOT NULL, `dn` INTEGER NOT NULL, PRIMARY KEY(`videoid`))");
        db.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, however often this
        // runs.
        db.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7f5eb82e6518f4e3803d833f1574da18\")");
    }

    // Drops the favorite table
    @Override
    public void b(b_2 _db) {
        a.a.c.a.a.b_2 db = (a.a.c.a.a.b_2) _db;
        db.b.execSQL("DROP TABLE IF EXISTS `favorite`");
    }

    // Notifies the registered callbacks that the database was created
    @Override
    public void c(b_2 db) {
        // Skipped entirely when no create callbacks are registered.
        if (AppDatabase_Impl.getCreateCallbacks(database) != null) {
            int _size = AppDatabase_Impl.getCreateCallbacksToCount(database).size();
            for (int _i = 0; _i < _size; _i++) {
                ((f_2.b_2) AppDatabase_Impl.getCreateCallbacksToNotify(database).get(_i)).a(db);
            }
        }
    }

    // Attaches the opened database and notifies the registered callbacks
    @Override
    public void d(b_2 _db) {
        // The database is attached and initialised before any open callback runs, so callbacks
        // receive a ready instance.
        AppDatabase_Impl.attachDatabase(database, _db);
        AppDatabase_Impl.initOpenedDatabase(database, _db);
        if (AppDatabase_Impl.getOpenCallbacks(database) != null) {
            int _size = AppDatabase_Impl.getOpenCallbacksToCount(database).size();
            for (int _i = 0; _i < _size; _i++) {
                ((f_2.b_2) AppDatabase_Impl.getOpenCallbacksToNotify(database).get(_i)).b(_db);
            }
        }
    }

    // Checks that the favorite table matches the expected schema
    @Override
    public void e(b_2 _db) {
        final HashMap<String, a.a.c.b.b.b_2.a_2> _columnsFavorite = new HashMap<>(5);
        // The last argument is 1 only for videoid, its position in the PRIMARY KEY; the other
        // columns take 0.
        _columnsFavorite.put("videoid", new a.a.c.b.b.b_2.a_2("videoid", "TEXT", true, 1));
        _columnsFavorite.put("ix", new a.a.c.b.b.b_2.a_2("ix", "TEXT", true, 0));
        _columnsFavorite.put("te", new a.a.c.b.b.b_2.a_2("te", "TEXT", true, 0));
        _columnsFavorite.put("tl", new a.a.c.b.b.b_2.a_2("tl", "TEXT", true, 0));
        _columnsFavorite.put("dn", new a.a.c.b.b.b_2.a_2("dn", "INTEGER", true, 0));
        final HashSet<a.a.c.b.b.b_2.b_3> _foreignKeysFavorite = new HashSet<>(0);
        final HashSet<a.a.c.b.b.b_2.d_2> _indicesFavorite = new HashSet<>(0);
        final a.a.c.b.b.b_2 _infoFavorite = new a.a.c.b.b.b_2("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final a.a.c.b.b.b_2 _existingFavorite = a.a.c.b.b.b_2.a(_db, "favorite");
        // Any difference between the expected description and the on-disk table throws, so a
        // mismatched table fails on open instead of being read.
        if (!_infoFavorite.equals(_existingFavorite)) {
            throw new IllegalStateException("Migration didn't properly handle favorite(com.model.FavoriteModel).\n"
                    + " Expected:\n" + _infoFavorite + "\n"
                    + " Found:\n" + _existingFavorite);
        }
    }
}
