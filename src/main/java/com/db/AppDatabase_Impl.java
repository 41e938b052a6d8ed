/*
 * Implements AppDatabase on SQLite: the constructor chains FrameworkSQLiteOpenHelper,
 * RoomOpenHelper and AppDatabaseCallback with VERSION and IDENTITY_HASH, favoriteDao hands out one
 * lazily built DAO per database, and the static methods let AppDatabaseCallback reach
 * RoomDatabase's protected mCallbacks, mDatabase and onOpened. All six callback accessors return
 * the same mCallbacks list.
 */
package com.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelper;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;

import android.content.Context;

import app.db.AppDatabaseCallback;
import app.db.dao.FavoriteDao;
import app.db.dao.FavoriteDaoImpl;

import java.util.List;

/**
 * AppDatabase over SQLite: the open helper runs AppDatabaseCallback (create, drop, open, schema
 * check); the static accessors give that callback the database's callbacks and attach the opened
 * database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    static final int VERSION = 1;
    /** Must match the hash that AppDatabaseCallback stores in room_master_table. */
    static final String IDENTITY_HASH = "7f5eb82e6518f4e3803d833f1574da18";

    /**
     * volatile so that the double-checked creation in favoriteDao makes a fully built DAO visible
     * to other threads.
     */
    private volatile FavoriteDao favoriteDao;

    AppDatabase_Impl(Context context, String name) {
        setOpenHelper(new FrameworkSQLiteOpenHelper(context, name, new RoomOpenHelper(new AppDatabaseCallback(this, VERSION), IDENTITY_HASH)));
    }

    @Override
    public FavoriteDao favoriteDao() {
        FavoriteDao dao = favoriteDao;
        if (dao == null) {
            // Reading the field again under the lock means two threads that both saw null still
            // create only one FavoriteDaoImpl.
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

    public static List<RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacksToCount(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacksToNotify(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacksToCount(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacksToNotify(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    /**
     * RoomDatabase keeps mDatabase protected; this static setter lets code in another package
     * store the opened database in it.
     */
    public static void attachDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initOpenedDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
