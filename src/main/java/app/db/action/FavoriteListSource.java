/*
 * Loads every stored favorite, copies each row into a new PlayModel and emits the whole list once,
 * followed by the no-argument a() call on the emitter. The list is reversed before it is emitted.
 */
package app.db.action;

import android.content.Context;

import com.db.AppDatabase;

import app.db.dao.FavoriteDaoImpl;

import app.model.FavoriteEntity;
import app.model.PlayModel;

import e.a.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public final class FavoriteListSource implements f_2<ArrayList<PlayModel>> {
    public final Context context;

    @Override
    public final void a(e.a.e_2<ArrayList<PlayModel>> emitter) {
        if (emitter == null) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            throw null;
        }
        // Filled in the order getAll returns rows; with an empty table, an empty list is still
        // emitted and then completed.
        ArrayList arrayList = new ArrayList();
        AppDatabase database = AppDatabase.getInstance(this.context);
        if (database != null) {
            for (FavoriteEntity favoriteEntity : ((FavoriteDaoImpl) database.favoriteDao()).getAll()) {
                // Each field is copied one to one, and dn is boxed from the entity's primitive
                // long into the model's field.
                PlayModel playModel = new PlayModel();
                playModel.videoId = favoriteEntity.videoId;
                playModel.te = favoriteEntity.te;
                playModel.tl = favoriteEntity.tl;
                playModel.ix = favoriteEntity.ix;
                playModel.dn = favoriteEntity.dn;
                arrayList.add(playModel);
            }
            // Newest favorites first
            Collections.reverse(arrayList);
            e.a.e.e.b.b_2.a_2<ArrayList<PlayModel>> createEmitter = (e.a.e.e.b.b_2.a_2) emitter;
            createEmitter.a(arrayList);
            createEmitter.a();
            return;
        }
        // A null database instance skips emission entirely and ends in a Kotlin null-pointer
        // exception.
        Intrinsics.throwNpe();
        throw null;
    }

    public FavoriteListSource(Context context) {
        this.context = context;
    }
}
