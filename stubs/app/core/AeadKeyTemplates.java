// Stand-in for Tink's AesCtrHmacAeadProtoSerialization: the (de)serializers of its parameters and keys.
package app.core;

public final class AeadKeyTemplates {
    /**
     * This holds a template fetched by the URL, where Tink keeps the URL string itself.
     */
    public static final KeyTemplateProto typeUrl = KeyTemplateRegistry.getTemplate("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
    public static final KeyManagerRef parametersSerializer = new KeyManagerWrapper(AeadKeyTemplates.class);
    public static final KeyTemplateWrapper parametersParser = new KeyTemplateWrapper(typeUrl);
    public static final PrimitiveFactoryWrapper keySerializer = new PrimitiveFactoryWrapper(AeadKeyTemplates.class);
    public static final KeyTemplateFactory keyParser = new KeyTemplateFactory(typeUrl, new KeyFormatter(0));

    private AeadKeyTemplates() {}
}
