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
    public void a(SupportSQLiteStatement statement, Object favorite) {
        FavoriteEntity _garbage = (FavoriteEntity) favorite;
        // Bind indexes are 1-based and follow the column order in c(). A null field binds SQL
        // NULL, which fails the NOT NULL constraint when executed.
        if (_garbage.videoId == null) {
            statement.a(1);
        } else {
            statement.a(1, _garbage.videoId);
        }
        if (_garbage.ix == null) {
            statement.a(2);
        } else {
            statement.a(2, _garbage.ix);
        }
        if (_garbage.te == null) {
            statement.a(3);
        } else {
            statement.a(3, _garbage.te);
        }
        if (_garbage.tl == null) {
            statement.a(4);
        } else {
            statement.a(4, _garbage.tl);
        }
        statement.a(5, _garbage.getDn());
    }
}
