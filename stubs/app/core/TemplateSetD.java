// Stand-in for Tink's ChaCha20Poly1305ProtoSerialization: the (de)serializers of its parameters and keys.
package app.core;

public final class TemplateSetD {
    public static final KeyTemplateProto typeUrl = KeyTemplateRegistry.getTemplate("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    public static final KeyManagerRef parametersSerializer = new KeyManagerWrapper(TemplateSetD.class);
    public static final KeyTemplateWrapper parametersParser = new KeyTemplateWrapper(typeUrl);
    public static final PrimitiveFactoryWrapper keySerializer = new PrimitiveFactoryWrapper(TemplateSetD.class);
    public static final KeyTemplateFactory keyParser = new KeyTemplateFactory(typeUrl, new KeyFormatter(0));

    private TemplateSetD() {}
}
