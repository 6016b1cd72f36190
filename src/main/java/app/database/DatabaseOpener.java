/*
 * Opens a DatabaseConnection from an i0_2 parameter object.
 */
package app.database;

import C3.i0_2;

public interface DatabaseOpener {
    DatabaseConnection open(i0_2 params);
}
