// Stand-in for Room's EntityInsertionAdapter: a shared statement whose
// subclass binds an entity (a(statement, entity)); a(entity) binds and executes the insert.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** bind: writes the entity's fields into the statement's arguments. */
    public abstract void a(SupportSQLiteStatement statement, Object entity);

    /** insert: binds the entity, executes the insert and returns the row id. */
    public final long a(Object entity) {
        SupportSQLiteStatement statement = a();
        try {
            a(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    private void release(SupportSQLiteStatement statement) {
        super.a(statement);
    }
}
