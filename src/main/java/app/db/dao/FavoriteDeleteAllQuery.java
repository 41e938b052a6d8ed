package app.db.dao;

import a.a.c.b.f_2;
import a.a.c.b.i_2;

public class FavoriteDeleteAllQuery extends i_2 {

    public FavoriteDeleteAllQuery(FavoriteDaoImpl favoriteDaoImpl, f_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // Removes every row and has no arguments to bind.
        return "DELETE from favorite";
    }
}
