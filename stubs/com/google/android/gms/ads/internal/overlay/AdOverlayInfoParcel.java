package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import adcore.AdOverlayListener;
import adinfo.LaunchConfig;
import com.google.android.gms.internal.ads.Sk;

/**
 * Stand-in for the Mobile Ads SDK internals (not served here): what an ad overlay opens with: its type G (4 opens in place when there is no ad view y),
 * the click listener x and overlay listener Q, the ad's frame z, the launch config w, the launch
 * listener E, the version info I and tracking data M. Only the type and the client-jar flag cross
 * a parcel; the rest lives in this process.
 */
public class AdOverlayInfoParcel implements Parcelable {
    public int G;
    public Object y;
    public AdOverlayListener x;
    public Sk Q;
    public AdFrame z;
    public LaunchConfig w;
    public Object E;
    public VersionInfo I = new VersionInfo();
    public Object M;

    /** The ad's frame: the activity it shows in, or null. */
    public interface AdFrame {
        Activity g();
    }

    /** z: whether the overlay runs from the client jar. */
    public static final class VersionInfo {
        public boolean z;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(G);
        dest.writeInt(I.z ? 1 : 0);
    }
}
