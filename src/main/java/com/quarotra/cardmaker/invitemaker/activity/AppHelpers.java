/*
 * Small static helpers for screens: logEvent writes to the debug log, and isNetworkAvailable
 * checks the active network for internet capability. applySavedLanguage sets the default locale
 * and the context's resource configuration from the language held by AppContextHolder.
 */
package com.quarotra.cardmaker.invitemaker.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.util.Locale;

import prefs.AppContextHolder;

/** The app's small helpers: screen events, the network check and the saved language. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Logs a screen event; there is no analytics backend here, so it goes to the log only. */
    public static void logEvent(Context context, String event) {
        Log.d("AppEvent", event);
    }

    /** True when a network with internet access is active. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetwork needs API 23 and the ACCESS_NETWORK_STATE permission; with no active
        // network the result is false.
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Applies the saved language to the context's resources. */
    public static void applySavedLanguage(Context context) {
        // new Locale takes the saved string as a language code; for example, "fr" gives French
        // with no country.
        Locale locale = new Locale(AppContextHolder.getInstance().getLanguage());
        // Setting the default also changes formatting that uses the default locale across the app,
        // such as String.format.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
