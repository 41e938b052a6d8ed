/*
 * Supplies the SQL for a shared statement that removes every favorite row; FavoriteDaoImpl
 * constructs one instance in its constructor.
 */
package app.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class FavoriteDeleteAllQuery extends SharedSQLiteStatement {

    public FavoriteDeleteAllQuery(FavoriteDaoImpl favoriteDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE from favorite";
    }
}
