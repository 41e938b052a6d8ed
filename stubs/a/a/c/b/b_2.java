// Stand-in for Room's EntityInsertionAdapter (obfuscated a.a.c.b.b_2): a shared statement whose
// subclass binds an entity (a(statement, entity)); a(entity) binds and executes the insert.
package a.a.c.b;

public abstract class b_2 extends i_2 {
    public b_2(f_2 database) {
        super(database);
    }

    /** bind: writes the entity's fields into the statement's arguments. */
    public abstract void a(a.a.c.a.f_2 statement, Object entity);

    /** insert: binds the entity, executes the insert and returns the row id. */
    public final long a(Object entity) {
        a.a.c.a.f_2 statement = a();
        try {
            a(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    private void release(a.a.c.a.f_2 statement) {
        super.a(statement);
    }
}
