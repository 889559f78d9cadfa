// Stand-in for Tink's PrimitiveRegistry: a frozen copy of a builder's maps.
package app.core;

import java.util.HashMap;

public final class RegistrySnapshot {
    public final HashMap entries;
    public final HashMap managers;

    public RegistrySnapshot(RegistryBuilder builder) {
        entries = new HashMap(builder.entries);
        managers = new HashMap(builder.managers);
    }
}
