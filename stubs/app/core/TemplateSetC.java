// Stand-in for Tink's AesGcmSivProtoSerialization: the (de)serializers of its parameters and keys.
package app.core;

public final class TemplateSetC {
    public static final KeyTemplateProto typeUrl = KeyTemplateRegistry.getTemplate("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    public static final KeyManagerRef parametersSerializer = new KeyManagerWrapper(TemplateSetC.class);
    public static final KeyTemplateWrapper parametersParser = new KeyTemplateWrapper(typeUrl);
    public static final PrimitiveFactoryWrapper keySerializer = new PrimitiveFactoryWrapper(TemplateSetC.class);
    public static final KeyTemplateFactory keyParser = new KeyTemplateFactory(typeUrl, new KeyFormatter(0));

    private TemplateSetC() {}
}
