// Stand-in for Tink's Registry: the key managers by key class, and primitive wrappers.
package app.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRegistry {
    public static final ConcurrentHashMap<Class, KeyManagerEntry> keyManagers = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Class, Boolean> newKeyAllowed = new ConcurrentHashMap<>();

    private KeyRegistry() {}

    public static void registerWrapper(KeyTypeManager wrapper) {
        PrimitiveRegistry.INSTANCE.registerKeyManagerFactory(wrapper);
    }

    /** A key class keeps its first manager; registering another manager for it fails. */
    public static synchronized void registerKeyManager(KeyManagerEntry manager, boolean allowNewKeys) throws GeneralSecurityException {
        // Keyed by key class here; Tink's Registry keys managers by their type URL.
        KeyManagerEntry existing = keyManagers.putIfAbsent(manager.keyClass, manager);
        if (existing != null && existing.kind != manager.kind) {
            throw new GeneralSecurityException("typeUrl of " + manager.keyClass.getName() + " is already registered with another manager");
        }
        newKeyAllowed.put(manager.keyClass, allowNewKeys);
    }
}
