/*
 * Registers a fixed set of key managers, plus serializers and parsers for their parameters and
 * keys, with KeyRegistry and TemplateBuilder.globalInstance from the class's static initializer.
 * The static block first runs checkFactories on each factory list and then calls
 * registerKeyManagers; a GeneralSecurityException becomes ExceptionInInitializerError, so the
 * class fails to load. Inside registerKeyManagers the wrapper and Initializer come first, then two
 * managers and the AeadKeyTemplates codecs. On a restricted platform it stops there; otherwise the
 * remaining managers and template sets follow, with one set depending on GCM-SIV support.
 */
package app.core;

import java.util.Collections;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class KeyManagerRegistration {
    /**
     * Steps run top to bottom with no rollback: if a later registration throws, the ones made
     * earlier stay registered.
     */
    public static void registerKeyManagers() throws GeneralSecurityException {
        KeyRegistry.registerWrapper(DefaultKeys.wrapper);
        Initializer.register();
        // Each entry pairs one manager class with a single CipherPrimitive factory and a number;
        // every registration in this method passes true as the second argument.
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerOne.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 1)}, 2), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerTwo.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 4)}, 4), true);
        KeyManagerRef aeadKeyManager = AeadKeyTemplates.parametersSerializer;
        final TemplateBuilder b = TemplateBuilder.globalInstance;
        // Each template set's codecs are registered as a group of four, in the order parameters
        // serializer, parameters parser, key serializer, key parser.
        b.registerParametersSerializer(AeadKeyTemplates.parametersSerializer);
        b.registerParametersParser(AeadKeyTemplates.parametersParser);
        b.registerKeySerializer(AeadKeyTemplates.keySerializer);
        b.registerKeyParser(AeadKeyTemplates.keyParser);
        // On a restricted platform only ManagerOne, ManagerTwo and the AeadKeyTemplates codecs get
        // registered; everything below is skipped.
        if (PlatformInfo.isRestricted()) {
            return;
        }
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerThree.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 3)}, 3), true);
        b.registerParametersSerializer(TemplateSetB.parametersSerializer);
        b.registerParametersParser(TemplateSetB.parametersParser);
        b.registerKeySerializer(TemplateSetB.keySerializer);
        b.registerKeyParser(TemplateSetB.keyParser);
        // AES-GCM-SIV is only registered when the platform provides the cipher
        boolean gcmSivAvailable;
        try {
            // The returned cipher is discarded; only whether getInstance throws matters, and only
            // these two exceptions are treated as the cipher being unavailable.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivAvailable = true;
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
            gcmSivAvailable = false;
        }
        if (gcmSivAvailable) {
            KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerFour.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 5)}, 5), true);
            b.registerParametersSerializer(TemplateSetC.parametersSerializer);
            b.registerParametersParser(TemplateSetC.parametersParser);
            b.registerKeySerializer(TemplateSetC.keySerializer);
            b.registerKeyParser(TemplateSetC.keyParser);
        }
        // Registration is unconditional again from here: ManagerFive through ManagerEight and the
        // TemplateSetD and TemplateSetE codecs are added whether or not GCM-SIV was found.
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerFive.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 7)}, 7), true);
        aeadKeyManager = TemplateSetD.parametersSerializer;
        b.registerParametersSerializer(TemplateSetD.parametersSerializer);
        b.registerParametersParser(TemplateSetD.parametersParser);
        b.registerKeySerializer(TemplateSetD.keySerializer);
        b.registerKeyParser(TemplateSetD.keyParser);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerSix.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 9)}, 8), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerSeven.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 10)}, 9), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ManagerEight.class, new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 11)}, 10), true);
        b.registerParametersSerializer(TemplateSetE.parametersSerializer);
        b.registerParametersParser(TemplateSetE.parametersParser);
        b.registerKeySerializer(TemplateSetE.keySerializer);
        b.registerKeyParser(TemplateSetE.keyParser);
    }

    static {
        // Factory checks run for the eight factory lists before any registration; an exception
        // from any of them fails class initialization, so registerKeyManagers never runs.
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 1)});
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 4)});
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 5)});
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 3)});
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 9)});
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 10)});
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 7)});
        checkFactories(new KeyFactoryEntry[]{new KeyFactoryEntry(CipherPrimitive.class, 11)});
        final int configNameField = RegistryConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerKeyManagers();
        }
        catch (GeneralSecurityException cause) {
            // As with any failed static initializer, the first use of this class sees this error
            // and later uses get NoClassDefFoundError.
            throw new ExceptionInInitializerError(cause);
        }
    }

    // Rejects duplicate primitive factories the way a key type manager does when it is constructed
    private static void checkFactories(final KeyFactoryEntry[] entries) {
        // Uses a fresh map per call and reads only entries[0]; an empty array throws
        // ArrayIndexOutOfBoundsException.
        final HashMap map = new HashMap<>();
        final KeyFactoryEntry entry = entries[0];
        final Class primitiveClass = entry.primitiveClass;
        if (map.containsKey(primitiveClass)) {
            throw new IllegalArgumentException(TextUtil.appendClassName(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        map.put(primitiveClass, entry);
        Collections.unmodifiableMap(map);
    }
}
