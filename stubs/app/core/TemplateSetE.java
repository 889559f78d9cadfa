// Stand-in for Tink's XChaCha20Poly1305ProtoSerialization: the (de)serializers of its parameters and keys.
package app.core;

public final class TemplateSetE {
    public static final KeyTemplateProto typeUrl = KeyTemplateRegistry.getTemplate("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
    public static final KeyManagerRef parametersSerializer = new KeyManagerWrapper(TemplateSetE.class);
    public static final KeyTemplateWrapper parametersParser = new KeyTemplateWrapper(typeUrl);
    public static final PrimitiveFactoryWrapper keySerializer = new PrimitiveFactoryWrapper(TemplateSetE.class);
    public static final KeyTemplateFactory keyParser = new KeyTemplateFactory(typeUrl, new KeyFormatter(0));

    private TemplateSetE() {}
}
