package sqlite;

/**
 * Binds its own arguments to the program passed in and reports its SQL.
 */
public interface SQLiteQuery {
    void bindTo(SQLiteProgram program);

    String getSql();
}
