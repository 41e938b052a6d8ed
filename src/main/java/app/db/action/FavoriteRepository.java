/*
 * Public entry point for favorites: each method checks its arguments for null and wraps one of
 * this package's sources or actions. getFavorites and isFavorite pass FavoriteListSource or
 * FavoriteExistsSource to e.a.d_2.a, while insertFavorite and deleteFavorite pass
 * InsertFavoriteAction or DeleteFavoriteAction through e.a.e.b.b_2.a and C.a. Those constructors
 * only store references; the database is reached later, in their a or run methods.
 */
package app.db.action;

import a.c.i.a.C;

import android.content.Context;

import app.model.PlayModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FavoriteRepository {
    public final e.a.d_2<ArrayList<PlayModel>> getFavorites(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        e.a.d_2 observable = e.a.d_2.a(new FavoriteListSource(context));
        // checkNotNullExpressionValue throws if the wrapped result is null; the string only names
        // the expression in that error.
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

    public final e.a.a_2 insertFavorite(Context context, PlayModel playModel) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (playModel == null) {
            Intrinsics.checkNotNullParameter(playModel, "insertModel");
            throw null;
        }
        // InsertFavoriteAction takes the model first and the context second, the reverse of
        // DeleteFavoriteAction's constructor.
        InsertFavoriteAction action = new InsertFavoriteAction(playModel, context);
        e.a.e.b.b_2.a(action, "run is null");
        e.a.a_2 completable = C.a(new e.a.e.e.a.a_2(action));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026).insert(model)\n        }");
        return completable;
    }

    public final e.a.d_2<Boolean> isFavorite(Context context, String id) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // A null id is rejected here, so the exists lookup never binds NULL on this path.
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        }
        e.a.d_2 observable = e.a.d_2.a(new FavoriteExistsSource(context, id));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<Boolea\u2026r.onComplete()\n\n        }");
        return observable;
    }

    public final e.a.a_2 deleteFavorite(Context context, PlayModel playModel) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (playModel == null) {
            Intrinsics.checkNotNullParameter(playModel, "deleteModel");
            throw null;
        }
        // The model's videoId is not checked here; a null one fails only when the action runs.
        DeleteFavoriteAction action = new DeleteFavoriteAction(context, playModel);
        e.a.e.b.b_2.a(action, "run is null");
        e.a.a_2 completable = C.a(new e.a.e.e.a.a_2(action));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026odel.videoid!!)\n        }");
        return completable;
    }
}
