/*
 * Supplies the shared statement that deletes the favorite row whose videoid matches bind index 1;
 * DeleteFavoriteAction binds the id and executes it.
 */
package app.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class FavoriteDeleteByIdQuery extends SharedSQLiteStatement {

    public FavoriteDeleteByIdQuery(FavoriteDaoImpl favoriteDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE from favorite WHERE videoid = ?";
    }
}
