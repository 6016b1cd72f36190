package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.util.Locale;

import prefs.AppContextHolder;

/** The app's small helpers: screen events (r), network check (q) and the saved language (b). */
public final class q0_2 {
    private q0_2() {
    }

    /** Logs a screen event; there is no analytics backend here, so it goes to the log only. */
    public static void r(Context context, String event) {
        Log.d("AppEvent", event);
    }

    /** True when a network with internet access is active. */
    public static boolean q(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Applies the saved language to the context's resources. */
    public static void b(Context context) {
        Locale locale = new Locale(AppContextHolder.getInstance().getLanguage());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
