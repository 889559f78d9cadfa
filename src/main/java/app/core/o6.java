/*
 * Builds Tink-related wrappers once, at class initialization: it looks up the AES-GCM key template
 * by type URL, then wraps a key manager for n6, that template, a factory for AesGcmPrimitive, and
 * a template factory over the same template.
 */
package app.core;

public abstract class o6 {
    public static final KeyManagerWrapper keyManagerWrapper;
    public static final KeyTemplateWrapper aesGcmKeyTemplate;
    public static final PrimitiveFactoryWrapper primitiveFactoryWrapper;
    public static final KeyTemplateFactory aesGcmKeyTemplateFactory;

    static {
        // If this lookup throws, class initialization fails and every later use of o6 fails too.
        KeyTemplateProto template = KeyTemplateRegistry.getTemplate("type.googleapis.com/google.crypto.tink.AesGcmKey");
        keyManagerWrapper = new KeyManagerWrapper(n6.class);
        aesGcmKeyTemplate = new KeyTemplateWrapper(template);
        primitiveFactoryWrapper = new PrimitiveFactoryWrapper(AesGcmPrimitive.class);
        KeyFormatter keyFormatter = new KeyFormatter(28);
        aesGcmKeyTemplateFactory = new KeyTemplateFactory(template, keyFormatter);
    }
}
