package app.database;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * Gives the open database handle, the same type DatabaseCallback.configure receives.
     */
    DatabaseHandle unwrap();
}
