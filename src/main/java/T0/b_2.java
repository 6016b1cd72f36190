package T0;

/** An open database handle, as app.database.DatabaseConnection.unwrap gives it and DatabaseCallback.configure takes it. */
public interface b_2 {
}
