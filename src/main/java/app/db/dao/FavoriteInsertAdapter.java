/*
 * Binds a FavoriteEntity's five fields to an INSERT OR REPLACE into favorite, so a row with an
 * existing videoid replaces the stored one. FavoriteDaoImpl creates one instance, and
 * InsertFavoriteAction calls insert on it inside its own transaction.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.model.FavoriteEntity;

public class FavoriteInsertAdapter extends EntityInsertionAdapter {

    public FavoriteInsertAdapter(FavoriteDaoImpl favoriteDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite`(`videoid`,`ix`,`te`,`tl`,`dn`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object favorite) {
        // The cast assumes only FavoriteEntity values are passed; any other type throws a
        // ClassCastException.
        FavoriteEntity entity = (FavoriteEntity) favorite;
        // Bind indexes are 1-based and follow the column order in createQuery(). A null field binds
        // SQL NULL, which fails the NOT NULL constraint when executed.
        if (entity.videoId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.videoId);
        }
        if (entity.ix == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.ix);
        }
        if (entity.te == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.te);
        }
        if (entity.tl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.tl);
        }
        // dn comes from getDn as a primitive long, so it is never bound as NULL; a dn of 1500, for
        // example, binds the integer 1500 at slot 5.
        statement.bindLong(5, entity.getDn());
    }
}
