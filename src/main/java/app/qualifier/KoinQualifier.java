/*
 * Wraps one string. ScopeRegistry keys scope definitions by this value, and the root scope uses
 * "_root_".
 */
package app.qualifier;

/** A Koin qualifier (a name that tells definitions of one type apart). */
public final class KoinQualifier {
    public final String value;

    public KoinQualifier(String value) {
        this.value = value;
    }
}
