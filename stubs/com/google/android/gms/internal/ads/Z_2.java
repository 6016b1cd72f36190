// Stands in for Firebase Remote Config internals: there is no config server here, so every fetch
// fails and the app falls back to the JSON it saved and to the default values.
package com.google.android.gms.internal.ads;

/** Remote config settings (FirebaseRemoteConfigSettings): a is the minimum fetch interval in seconds. */
public final class Z_2 {
    public long a;
}
