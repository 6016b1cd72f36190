package app.database;

import T0.b_2;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * Gives the b_2 handle, the same type DatabaseCallback.configure receives.
     */
    b_2 unwrap();
}
