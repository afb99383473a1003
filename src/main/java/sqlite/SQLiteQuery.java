package sqlite;

/**
 * Binds its own arguments to the program passed in and reports a name.
 */
public interface DatabaseDescriptor {
    void bindTo(SQLiteProgram program);

    String getName();
}
