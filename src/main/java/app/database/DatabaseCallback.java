package app.database;

import T0.b_2;

/**
 * configure receives the same b_2 type that DatabaseConnection.unwrap returns.
 */
public interface DatabaseCallback {
    void configure(b_2 db);

    String getName();
}
