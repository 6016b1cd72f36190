package app.database;

/** An open database handle, as DatabaseConnection.unwrap gives it and DatabaseCallback.configure takes it. */
public interface DatabaseHandle {
}
