/*
 * Deletes one favorite row by the video id of the held PlayModel, as the run body of the action
 * built by FavoriteRepository.deleteFavorite. It uses FavoriteDaoImpl's shared delete statement
 * and database directly: it binds the id, executes inside a transaction, ends the transaction and
 * unlocks the statement.
 */
package app.db.action;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;

import android.content.Context;

import com.db.AppDatabase;

import app.db.dao.FavoriteDao;
import app.db.dao.FavoriteDaoImpl;

import app.model.PlayModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFavoriteAction implements e.a.d.a_2 {
    public final Context context;
    public final PlayModel model;

    public DeleteFavoriteAction(Context context, PlayModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public final void run() {
        // A null database instance, or a null videoId below, ends in a Kotlin null-pointer
        // exception before any SQL runs.
        AppDatabase database = AppDatabase.getInstance(this.context);
        if (database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao dao = database.favoriteDao();
        PlayModel model = this.model;
        String videoId = model.videoId;
        if (videoId != null) {
            // The cast assumes favoriteDao() returns FavoriteDaoImpl, the class that declares the
            // statement and db fields used here.
            FavoriteDaoImpl favoriteDaoImpl = (FavoriteDaoImpl) dao;
            SupportSQLiteStatement acquire = favoriteDaoImpl.preparedStmtOfDeleteById.acquire();
            favoriteDaoImpl.db.beginTransaction();
            try {
                // Binding happens after beginTransaction, so a failure here must end the
                // transaction and release the statement before rethrowing.
                acquire.bindString(1, videoId);
            } catch (Throwable e) {
                favoriteDaoImpl.db.endTransaction();
                favoriteDaoImpl.preparedStmtOfDeleteById.release(acquire);
                throw e;
            }
            try {
                // setTransactionSuccessful is reached only when the delete executes without
                // throwing; an id with no row deletes 0 rows and still counts as success.
                acquire.executeUpdateDelete();
                favoriteDaoImpl.db.setTransactionSuccessful();
            } catch (Throwable e) {
                favoriteDaoImpl.db.endTransaction();
                favoriteDaoImpl.preparedStmtOfDeleteById.release(acquire);
                throw e;
            }
            favoriteDaoImpl.db.endTransaction();
            SharedSQLiteStatement deleteById = favoriteDaoImpl.preparedStmtOfDeleteById;
            // Unlock the shared statement so it can be reused
            if (acquire == deleteById.mStmt) {
                deleteById.mLock.set(false);
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
