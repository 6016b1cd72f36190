package loader;

import android.content.Context;

/** Stand-in for the Play services module loader internals (not served here): where module versions are read (0: none). */
public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
