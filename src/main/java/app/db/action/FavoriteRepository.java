package app.db.action;

import a.c.i.a.C;

import android.content.Context;

import app.model.PlayModel;

import f.d.b.g_2;

import java.util.ArrayList;

/**
 * Builds the Rx sources and actions for favorites. Their constructors only store arguments, so the
 * database is touched when they run, not when these methods return.
 */
public final class FavoriteRepository {
    public final e.a.d_2<ArrayList<PlayModel>> getFavorites(Context context) {
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        e.a.d_2 observable = e.a.d_2.a(new FavoriteListSource(context));
        g_2.a(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

    public final e.a.a_2 insertFavorite(Context context, PlayModel playModel) {
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        if (playModel == null) {
            g_2.a("insertModel");
            throw null;
        }
        InsertFavoriteAction action = new InsertFavoriteAction(playModel, context);
        // The action was just constructed, so this "run is null" check never fails here.
        e.a.e.b.b_2.a(action, "run is null");
        e.a.a_2 completable = C.a(new e.a.e.e.a.a_2(action));
        g_2.a(completable, "Completable.fromAction {\u2026).insert(model)\n        }");
        return completable;
    }

    public final e.a.d_2<Boolean> isFavorite(Context context, String id) {
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        // Rejecting a null id here means isFavorite never makes getById bind NULL.
        if (id == null) {
            g_2.a("id");
            throw null;
        }
        e.a.d_2 observable = e.a.d_2.a(new FavoriteExistsSource(context, id));
        g_2.a(observable, "Observable.create<Boolea\u2026r.onComplete()\n\n        }");
        return observable;
    }

    public final e.a.a_2 deleteFavorite(Context context, PlayModel playModel) {
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        // Only the model itself is checked here. A null videoId fails later, when the action runs.
        if (playModel == null) {
            g_2.a("deleteModel");
            throw null;
        }
        DeleteFavoriteAction action = new DeleteFavoriteAction(context, playModel);
        e.a.e.b.b_2.a(action, "run is null");
        e.a.a_2 completable = C.a(new e.a.e.e.a.a_2(action));
        g_2.a(completable, "Completable.fromAction {\u2026odel.videoid!!)\n        }");
        return completable;
    }
}
