/*
 * Reads and writes the invitation forms' shared preferences for the editor. Values come from
 * preferences "db", and each date joins three keys that share a suffix. saveFormType writes to the
 * separate "Form_DB" file, and some getters return a blank line because no form field exists for
 * them.
 */
package com.quarotra.cardmaker.invitemaker.activity;

/**
 * The form values: which form was filled last, and each value the editor's templates show.
 */
public final class FormValues {
    private FormValues() {
    }

    /** Saves which form was filled last ("Birthday Form" / "Wedding Form"): prefs Form_DB, key Check_Wedding_Form. */
    public static void saveFormType(android.content.Context context, String formType) {
        // Mode 0 is MODE_PRIVATE; apply writes to disk in the background, but a later read in this
        // process sees the new value at once.
        context.getSharedPreferences("Form_DB", 0).edit().putString("Check_Wedding_Form", formType).apply();
    }

    // The form values the editor's templates show (prefs "db", written by the birthday and wedding
    // forms). A key never written reads as "", which hides its line.
    private static String db(android.content.Context context, String key) {
        // The platform caches each preferences instance by name, so repeated reads do not reload
        // the file; a non-string value stored under the key makes getString throw.
        return context.getSharedPreferences("db", 0).getString(key, "");
    }

    /** "DayDate Month Year" from the three date keys with the given suffix, "" when none is set. */
    private static String date(android.content.Context context, String suffix) {
        // For example, DayDate "a", Month "b" and Year unset give "a b"; with all three unset,
        // trim drops both spaces and the result is blank. A missing middle part leaves two spaces.
        return (db(context, "DayDate" + suffix) + " " + db(context, "Month" + suffix) + " " + db(context, "Year" + suffix)).trim();
    }

    /** Birthday: the organizer's second line; the form has no field for it. */
    public static String birthdayOrganizerSecondLine(android.content.Context context) {
        // The context is not read; the blank result hides the line like an unset key.
        return "";
    }

    /** Birthday: the name's second line; the form has no field for it. */
    public static String birthdayNameSecondLine(android.content.Context context) {
        return "";
    }

    /** Birthday time. */
    public static String birthdayTime(android.content.Context context) {
        return db(context, "Birthday_Time");
    }

    /** Birthday phone. */
    public static String birthdayPhone(android.content.Context context) {
        return db(context, "Birthday_Phone");
    }

    /** Birthday venue. */
    public static String birthdayVenue(android.content.Context context) {
        return db(context, "Birthday_Venue");
    }

    /** Birthday message. */
    public static String birthdayMessage(android.content.Context context) {
        return db(context, "Birthday_Message");
    }

    /** Birthday date. */
    public static String birthdayDate(android.content.Context context) {
        // Reads DayDate_Birthday, Month_Birthday and Year_Birthday.
        return date(context, "_Birthday");
    }

    /** Birthday day name. */
    public static String birthdayDayName(android.content.Context context) {
        return db(context, "DayName_Birthday");
    }

    /** Name of the one whose birthday it is. */
    public static String birthdayName(android.content.Context context) {
        return db(context, "Birthday_Name");
    }

    /** Wedding day name. */
    public static String weddingDayName(android.content.Context context) {
        // Wedding keys carry no suffix while birthday keys do, as with DayName and
        // DayName_Birthday.
        return db(context, "DayName");
    }

    /** Wedding message. */
    public static String weddingMessage(android.content.Context context) {
        return db(context, "Message");
    }

    /** Groom's father. */
    public static String groomFatherName(android.content.Context context) {
        return db(context, "Grooms_Father_Name");
    }

    /** Wedding venue. */
    public static String weddingVenue(android.content.Context context) {
        return db(context, "Venue");
    }

    /** Wedding event name; the form has no field for it. */
    public static String weddingEventName(android.content.Context context) {
        // The context is not read; the blank result hides the line like an unset key.
        return "";
    }

    /** Bride's father. */
    public static String brideFatherName(android.content.Context context) {
        // The key must match its writer's spelling exactly, Brids_ included; any other spelling
        // reads as unset.
        return db(context, "Brids_Father_Name");
    }

    /** Groom. */
    public static String groomName(android.content.Context context) {
        return db(context, "Grooms_Name");
    }

    /** Wedding phone. */
    public static String weddingPhone(android.content.Context context) {
        return db(context, "Phone");
    }

    /** Wedding RSVP. */
    public static String weddingRsvp(android.content.Context context) {
        return db(context, "RSVP");
    }

    /** Wedding time. */
    public static String weddingTime(android.content.Context context) {
        return db(context, "Time");
    }

    /** Wedding date. */
    public static String weddingDate(android.content.Context context) {
        // An empty suffix reads the keys DayDate, Month and Year themselves.
        return date(context, "");
    }

    /** Bride. */
    public static String brideName(android.content.Context context) {
        return db(context, "Bride_Name");
    }
}
