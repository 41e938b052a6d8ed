package com.db;

import android.arch.persistence.room.RoomDatabase;

import android.content.Context;

import app.db.dao.FavoriteDao;

/**
 * The app's favorites database: one instance per application, on the file DB_NAME in the
 * context's database directory.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String DB_NAME = "favorite.db";

    private static AppDatabase instance;
    private static Context instanceContext;

    /**
     * The database of the context's application. A new application (as each Robolectric test
     * makes) gets its own database on its own path; the previous one is closed.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null || instanceContext != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new AppDatabase_Impl(app, DB_NAME);
            instanceContext = app;
        }
        return instance;
    }

    public abstract FavoriteDao favoriteDao();
}
