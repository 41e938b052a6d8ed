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
    public String c() {
        // A row with an existing videoid overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `favorite`(`videoid`,`ix`,`te`,`tl`,`dn`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object favorite) {
        FavoriteEntity _garbage = (FavoriteEntity) favorite;
        // Bind indexes are 1-based and follow the column order in c(). A null field binds SQL
        // NULL, which fails the NOT NULL constraint when executed.
        if (_garbage.videoId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _garbage.videoId);
        }
        if (_garbage.ix == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _garbage.ix);
        }
        if (_garbage.te == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _garbage.te);
        }
        if (_garbage.tl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _garbage.tl);
        }
        statement.bindLong(5, _garbage.getDn());
    }
}
