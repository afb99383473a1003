package sqlite;

/**
 * Builds a SupportDatabase from the given configuration.
 */
public interface OpenHelperFactory {
    SupportDatabase create(DatabaseConfiguration configuration);
}
