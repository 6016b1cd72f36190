package app.database;

/**
 * configure receives the same DatabaseHandle type that DatabaseConnection.unwrap returns.
 */
public interface DatabaseCallback {
    void configure(DatabaseHandle db);

    String getName();
}
