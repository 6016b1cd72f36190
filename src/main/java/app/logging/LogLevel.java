/*
 * Declaration order is ordinal order, so comparing ordinals compares levels, with NONE highest.
 */
package app.logging;

/** Koin's log levels, lowest first. */
public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
