/*
 * Keeps a registry of key managers as an immutable snapshot inside an AtomicReference. Each
 * registration copies the current snapshot into a builder, adds one entry and publishes a new
 * snapshot. Lookups read the current snapshot without locking.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE;
    public final AtomicReference registryRef;

    public PrimitiveRegistry() {
        RegistryBuilder builder = new RegistryBuilder(14);
        // The registry starts from an empty builder wrapped in a snapshot, so get never returns
        // null.
        this.registryRef = new AtomicReference(new RegistrySnapshot(builder));
    }

    /**
     * The synchronized copy, add and set steps let two registrations happen one after the other,
     * so neither overwrites the other's change. Readers see either the old snapshot or the new
     * one, never a half-built one.
     */
    public final synchronized void registerKeyManager(TypedEntry entry) {
        AtomicReference atomicReference = this.registryRef;
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) atomicReference.get());
        builder.addEntry(entry);
        atomicReference.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerKeyManagerFactory(KeyTypeManager manager) {
        AtomicReference atomicReference = this.registryRef;
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) atomicReference.get());
        builder.addManager(manager);
        atomicReference.set(new RegistrySnapshot(builder));
    }

    /**
     * Looks the class up in the current snapshot's manager map and returns that manager's key
     * class.
     */
    public final Class getInputPrimitiveClass(Class cls) throws GeneralSecurityException {
        HashMap managers = ((RegistrySnapshot) this.registryRef.get()).managers;
        if (managers.containsKey(cls)) {
            return ((KeyTypeManager) managers.get(cls)).getKeyClass();
        }
        // An unregistered class is reported as GeneralSecurityException rather than as null.
        throw new GeneralSecurityException("No input primitive class for " + cls + " available");
    }

    static {
        // The shared instance is created once, when the class is first initialized.
        PrimitiveRegistry primitiveRegistry = new PrimitiveRegistry();
        INSTANCE = primitiveRegistry;
    }
}
