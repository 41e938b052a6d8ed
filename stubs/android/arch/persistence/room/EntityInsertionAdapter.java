// Stand-in for Room's EntityInsertionAdapter: a shared statement whose
// subclass binds an entity (bind); insert(entity) binds and executes the insert.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Writes the entity's fields into the statement's arguments. */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Binds the entity, executes the insert and returns the row id. */
    public final long insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
