package sqlite;

/**
 * Builds an OpenHelper from the given configuration.
 */
public interface OpenHelperFactory {
    OpenHelper create(DatabaseConfiguration configuration);
}
