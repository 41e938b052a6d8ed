package com.db;

import a.a.c.a.a.d_2;
import a.a.c.b.f_2;
import a.a.c.b.g_2;

import android.content.Context;

import app.db.AppDatabaseCallback;
import app.db.dao.FavoriteDao;
import app.db.dao.FavoriteDaoImpl;

import java.util.List;

/**
 * AppDatabase over SQLite: the open helper runs AppDatabaseCallback (create, drop, open, schema
 * check); the static accessors give that callback the database's callbacks and attach the opened
 * database. (Inside this class b_2 names the inherited callback class f_2.b_2, so the SQLite
 * database type is written in full.)
 */
public final class AppDatabase_Impl extends AppDatabase {
    static final int VERSION = 1;
    /** Must match the hash that AppDatabaseCallback stores in room_master_table. */
    static final String IDENTITY_HASH = "7f5eb82e6518f4e3803d833f1574da18";

    private volatile FavoriteDao favoriteDao;

    AppDatabase_Impl(Context context, String name) {
        setOpenHelper(new d_2(context, name, new g_2(new AppDatabaseCallback(this, VERSION), IDENTITY_HASH)));
    }

    @Override
    public FavoriteDao favoriteDao() {
        FavoriteDao dao = favoriteDao;
        if (dao == null) {
            synchronized (this) {
                dao = favoriteDao;
                if (dao == null) {
                    dao = new FavoriteDaoImpl(this);
                    favoriteDao = dao;
                }
            }
        }
        return dao;
    }

    public static List<f_2.b_2> getCreateCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<f_2.b_2> getCreateCallbacksToCount(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<f_2.b_2> getCreateCallbacksToNotify(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<f_2.b_2> getOpenCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<f_2.b_2> getOpenCallbacksToCount(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<f_2.b_2> getOpenCallbacksToNotify(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void attachDatabase(AppDatabase_Impl database, a.a.c.a.b_2 db) {
        database.mDatabase = db;
    }

    public static void initOpenedDatabase(AppDatabase_Impl database, a.a.c.a.b_2 db) {
        database.onOpened(db);
    }
}
