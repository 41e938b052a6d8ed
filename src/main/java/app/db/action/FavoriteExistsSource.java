/*
 * Emits whether a favorite with the given video id is stored: one Boolean taken from a DAO lookup,
 * followed by the no-argument a() call on the same emitter.
 */
package app.db.action;

import android.content.Context;

import com.db.AppDatabase;

import app.db.dao.FavoriteDao;
import app.db.dao.FavoriteDaoImpl;

import e.a.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteExistsSource implements f_2<Boolean> {
    public final Context context;
    public final String id;

    @Override
    public final void a(e.a.e_2<Boolean> emitter) {
        if (emitter == null) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            throw null;
        }
        AppDatabase database = AppDatabase.getInstance(this.context);
        if (database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao dao = database.favoriteDao();
        String id = this.id;
        // Existence is judged only by getById returning a row; an id with no row, including a null
        // id that is bound as NULL, gives false.
        if (((FavoriteDaoImpl) dao).getById(id) == null) {
            Boolean exists = false;
            ((e.a.e.e.b.b_2.a_2) emitter).a(exists);
        } else {
            Boolean exists = true;
            ((e.a.e.e.b.b_2.a_2) emitter).a(exists);
        }
        ((e.a.e.e.b.b_2.a_2) emitter).a();
    }

    public FavoriteExistsSource(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
