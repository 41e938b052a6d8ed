/*
 * Runs the favorite table's queries against a RoomDatabase: it reads every row, or one row by
 * video id, and maps each to a FavoriteEntity. It also exposes the insert adapter and the shared
 * delete-by-id statement, which the action classes use directly together with db. The constructor
 * builds the statement holders once, all tied to the same database. Each read acquires a
 * RoomSQLiteQuery and a Cursor and closes or releases both in a finally block.
 */
package app.db.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

import android.database.Cursor;

import app.model.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDaoImpl implements FavoriteDao {

    /**
     * The database every query, transaction and statement here runs on; InsertFavoriteAction and
     * DeleteFavoriteAction also begin and end transactions on it directly.
     */
    public final RoomDatabase db;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.db = database;
        insertionAdapterOfFavorite = new FavoriteInsertAdapter(this, database);
        new FavoriteDeleteAllQuery(this, database);
        preparedStmtOfDeleteById = new FavoriteDeleteByIdQuery(this, database);
    }

    /**
     * INSERT OR REPLACE adapter that InsertFavoriteAction calls inside its own transaction.
     */
    public final EntityInsertionAdapter insertionAdapterOfFavorite;

    /**
     * The single delete-by-id statement, which DeleteFavoriteAction acquires, binds, executes and
     * unlocks.
     */
    public final SharedSQLiteStatement preparedStmtOfDeleteById;

    public List<FavoriteEntity> getAll() {
        final String _sql = "SELECT * FROM favorite";
        // The second argument is the bind-argument count: 0 here, since the query has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column makes getColumnIndexOrThrow throw an IllegalArgumentException.
            final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
            final int _cursorIndexOfIx = _cursor.getColumnIndexOrThrow("ix");
            final int _cursorIndexOfTe = _cursor.getColumnIndexOrThrow("te");
            final int _cursorIndexOfTl = _cursor.getColumnIndexOrThrow("tl");
            final int _cursorIndexOfDn = _cursor.getColumnIndexOrThrow("dn");
            // Sized from the cursor's row count; an empty table gives an empty list, never null.
            final List<FavoriteEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoriteEntity _item;
                _item = new FavoriteEntity();
                final String _tmpVideoid;
                _tmpVideoid = _cursor.getString(_cursorIndexOfVideoid);
                _item.setVideoId(_tmpVideoid);
                final String _tmpIx;
                _tmpIx = _cursor.getString(_cursorIndexOfIx);
                _item.setIx(_tmpIx);
                final String _tmpTe;
                _tmpTe = _cursor.getString(_cursorIndexOfTe);
                _item.setTe(_tmpTe);
                final String _tmpTl;
                _tmpTl = _cursor.getString(_cursorIndexOfTl);
                _item.setTl(_tmpTl);
                final long _tmpDn;
                _tmpDn = _cursor.getLong(_cursorIndexOfDn);
                _item.dn = _tmpDn;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both normal return and exception, so the cursor is closed and the query
            // released even when mapping fails.
            _cursor.close();
            _statement.release();
        }
    }

    public FavoriteEntity getById(String id) {
        final String _sql = "SELECT * FROM favorite WHERE videoid = ?";
        // One bind slot at index 1; a null id binds NULL, and because videoid = NULL matches no
        // row in SQL, the result is then null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
            final int _cursorIndexOfIx = _cursor.getColumnIndexOrThrow("ix");
            final int _cursorIndexOfTe = _cursor.getColumnIndexOrThrow("te");
            final int _cursorIndexOfTl = _cursor.getColumnIndexOrThrow("tl");
            final int _cursorIndexOfDn = _cursor.getColumnIndexOrThrow("dn");
            final FavoriteEntity _result;
            // Only the first row is read; videoid is the primary key, so at most one row can
            // match.
            if (_cursor.moveToFirst()) {
                _result = new FavoriteEntity();
                final String _tmpVideoid;
                _tmpVideoid = _cursor.getString(_cursorIndexOfVideoid);
                _result.setVideoId(_tmpVideoid);
                final String _tmpIx;
                _tmpIx = _cursor.getString(_cursorIndexOfIx);
                _result.setIx(_tmpIx);
                final String _tmpTe;
                _tmpTe = _cursor.getString(_cursorIndexOfTe);
                _result.setTe(_tmpTe);
                final String _tmpTl;
                _tmpTl = _cursor.getString(_cursorIndexOfTl);
                _result.setTl(_tmpTl);
                final long _tmpDn;
                _tmpDn = _cursor.getLong(_cursorIndexOfDn);
                _result.dn = _tmpDn;
            } else {
                // A missing row yields null, which FavoriteExistsSource turns into false.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
