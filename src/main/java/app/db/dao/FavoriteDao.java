package app.db.dao;

import app.model.FavoriteEntity;

import java.util.List;

/**
 * Reads of the favorite table; writes go through the statements FavoriteDaoImpl holds.
 */
public interface FavoriteDao {
    List<FavoriteEntity> getAll();

    FavoriteEntity getById(String id);
}
