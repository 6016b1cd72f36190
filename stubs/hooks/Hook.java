package hooks;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Stand-in for the Play services internals (not served here): reads the signatures of a package. */
public interface Hook {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
