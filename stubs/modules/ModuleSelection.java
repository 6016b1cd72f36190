package modules;

/** Stand-in for the Play services module loader internals (not served here): the versions found and which one is chosen (-1 local, 1 remote, 0 none). */
public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
