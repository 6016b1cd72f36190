package loader;

import android.content.Context;
import modules.ModuleSelection;

/** Stand-in for the Play services module loader internals (not served here): picks the local or the remote module. */
public interface VersionPolicy {
    ModuleSelection select(Context context, String moduleId, VersionSource source);
}
