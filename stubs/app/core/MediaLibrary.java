// Stand-in for media3's MediaLibraryInfo: the set of registered library modules.
package app.core;

import java.util.LinkedHashSet;

public final class MediaLibrary {
    public static final LinkedHashSet<String> registeredModules = new LinkedHashSet<>();

    private MediaLibrary() {}

    public static synchronized void registerModule(String name) {
        registeredModules.add(name);
    }
}
