package com.bumptech.glide;

/**
 * Kotlin runtime helpers the coroutine bodies call: Y = Result.throwOnFailure.
 */
public final class d_2 {
    private d_2() {
    }

    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Saves which form was filled last ("Birthday Form" / "Wedding Form"): prefs Form_DB, key Check_Wedding_Form. */
    public static void X(android.content.Context context, String formType) {
        context.getSharedPreferences("Form_DB", 0).edit().putString("Check_Wedding_Form", formType).apply();
    }

    // The form values the editor's templates show (prefs "db", written by the birthday and wedding
    // forms). A key never written reads as "", which hides its line; the one-letter names are the
    // ones TextStickerActivity calls.

    private static String db(android.content.Context context, String key) {
        return context.getSharedPreferences("db", 0).getString(key, "");
    }

    /** "DayDate Month Year" from the three date keys with the given suffix, "" when none is set. */
    private static String date(android.content.Context context, String suffix) {
        return (db(context, "DayDate" + suffix) + " " + db(context, "Month" + suffix) + " " + db(context, "Year" + suffix)).trim();
    }

    /** Birthday: the organizer's second line; the form has no field for it. */
    public static String q(android.content.Context context) {
        return "";
    }

    /** Birthday: the name's second line; the form has no field for it. */
    public static String r(android.content.Context context) {
        return "";
    }

    /** Birthday time. */
    public static String s(android.content.Context context) {
        return db(context, "Birthday_Time");
    }

    /** Birthday phone. */
    public static String t(android.content.Context context) {
        return db(context, "Birthday_Phone");
    }

    /** Birthday venue. */
    public static String u(android.content.Context context) {
        return db(context, "Birthday_Venue");
    }

    /** Birthday message. */
    public static String v(android.content.Context context) {
        return db(context, "Birthday_Message");
    }

    /** Birthday date. */
    public static String w(android.content.Context context) {
        return date(context, "_Birthday");
    }

    /** Birthday day name. */
    public static String x(android.content.Context context) {
        return db(context, "DayName_Birthday");
    }

    /** Name of the one whose birthday it is. */
    public static String y(android.content.Context context) {
        return db(context, "Birthday_Name");
    }

    /** Wedding day name. */
    public static String z(android.content.Context context) {
        return db(context, "DayName");
    }

    /** Wedding message. */
    public static String A(android.content.Context context) {
        return db(context, "Message");
    }

    /** Groom's father. */
    public static String B(android.content.Context context) {
        return db(context, "Grooms_Father_Name");
    }

    /** Wedding venue. */
    public static String C(android.content.Context context) {
        return db(context, "Venue");
    }

    /** Wedding event name; the form has no field for it. */
    public static String D(android.content.Context context) {
        return "";
    }

    /** Bride's father. */
    public static String E(android.content.Context context) {
        return db(context, "Brids_Father_Name");
    }

    /** Groom. */
    public static String F(android.content.Context context) {
        return db(context, "Grooms_Name");
    }

    /** Wedding phone. */
    public static String G(android.content.Context context) {
        return db(context, "Phone");
    }

    /** Wedding RSVP. */
    public static String H(android.content.Context context) {
        return db(context, "RSVP");
    }

    /** Wedding time. */
    public static String I(android.content.Context context) {
        return db(context, "Time");
    }

    /** Wedding date. */
    public static String J(android.content.Context context) {
        return date(context, "");
    }

    /** Bride. */
    public static String M(android.content.Context context) {
        return db(context, "Bride_Name");
    }
}
