/*
 * Copies a PlayModel into a FavoriteEntity and inserts it through FavoriteDaoImpl's insertion
 * adapter inside one transaction, as the run body of the action built by
 * FavoriteRepository.insertFavorite. Fields are checked one at a time in the order videoId, dn,
 * ix, tl, te. The first null among them, or a null database instance, throws a Kotlin null-pointer
 * exception before the database is touched, so no partial row is written.
 */
package app.db.action;

import android.content.Context;

import com.db.AppDatabase;

import app.db.dao.FavoriteDaoImpl;

import app.model.FavoriteEntity;
import app.model.PlayModel;

import kotlin.jvm.internal.Intrinsics;

public final class InsertFavoriteAction implements e.a.d.a_2 {
    public final Context context;
    public final PlayModel model;

    public InsertFavoriteAction(PlayModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public final void run() {
        FavoriteEntity favorite = new FavoriteEntity();
        String videoId = this.model.videoId;
        if (videoId != null) {
            favorite.videoId = videoId;
            // The model holds dn as a Long, but the entity keeps a primitive long, so it is
            // null-checked before longValue unboxes it.
            Long dn = this.model.dn;
            if (dn != null) {
                favorite.dn = dn.longValue();
                String ix = this.model.ix;
                if (ix != null) {
                    favorite.ix = ix;
                    String tl = this.model.tl;
                    if (tl != null) {
                        favorite.tl = tl;
                        String te = this.model.te;
                        if (te != null) {
                            favorite.te = te;
                            AppDatabase database = AppDatabase.getInstance(this.context);
                            if (database != null) {
                                // The cast assumes the DAO is FavoriteDaoImpl, whose db and
                                // insertionAdapterOfFavorite fields are used directly.
                                FavoriteDaoImpl favoriteDaoImpl = (FavoriteDaoImpl) database.favoriteDao();
                                // The adapter uses INSERT OR REPLACE, so inserting the same video
                                // id twice keeps one row holding the second call's values; the
                                // finally block ends the transaction either way, and without
                                // setTransactionSuccessful the insert is rolled back.
                                favoriteDaoImpl.db.beginTransaction();
                                try {
                                    favoriteDaoImpl.insertionAdapterOfFavorite.insert(favorite);
                                    favoriteDaoImpl.db.setTransactionSuccessful();
                                } finally {
                                    favoriteDaoImpl.db.endTransaction();
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
