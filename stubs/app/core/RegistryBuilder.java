// Stand-in for Tink's PrimitiveRegistry.Builder: primitive constructors by key class, wrappers by primitive class.
package app.core;

import java.util.HashMap;

public final class RegistryBuilder {
    public final HashMap entries;
    public final HashMap managers;

    public RegistryBuilder(int unused) {
        entries = new HashMap();
        managers = new HashMap();
    }

    public RegistryBuilder(RegistrySnapshot snapshot) {
        entries = new HashMap(snapshot.entries);
        managers = new HashMap(snapshot.managers);
    }

    /**
     * Replaces an earlier entry silently; Tink's builder throws GeneralSecurityException on a
     * conflicting registration.
     */
    public void addEntry(TypedEntry entry) {
        entries.put(entry.type, entry);
    }

    public void addManager(KeyTypeManager manager) {
        managers.put(manager.getPrimitiveClass(), manager);
    }
}
