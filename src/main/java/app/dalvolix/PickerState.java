/*
 * Exactly two constants, so any switch over it needs two cases.
 */
package app.dalvolix;

/** What the photo picker's header shows: its title (BROWSING) or the search field (SEARCHING). */
public enum PickerState {
    BROWSING,
    SEARCHING
}
