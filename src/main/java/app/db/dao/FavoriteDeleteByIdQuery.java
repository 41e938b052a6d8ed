package app.db.dao;

import a.a.c.b.f_2;
import a.a.c.b.i_2;

public class FavoriteDeleteByIdQuery extends i_2 {

    public FavoriteDeleteByIdQuery(FavoriteDaoImpl favoriteDaoImpl, f_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // The single placeholder takes the videoid to remove at index 1.
        return "DELETE from favorite WHERE videoid = ?";
    }
}
