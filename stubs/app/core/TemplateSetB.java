// Stand-in for Tink's AesEaxProtoSerialization: the (de)serializers of its parameters and keys.
package app.core;

public final class TemplateSetB {
    public static final KeyTemplateProto typeUrl = KeyTemplateRegistry.getTemplate("type.googleapis.com/google.crypto.tink.AesEaxKey");
    public static final KeyManagerRef parametersSerializer = new KeyManagerWrapper(TemplateSetB.class);
    public static final KeyTemplateWrapper parametersParser = new KeyTemplateWrapper(typeUrl);
    public static final PrimitiveFactoryWrapper keySerializer = new PrimitiveFactoryWrapper(TemplateSetB.class);
    public static final KeyTemplateFactory keyParser = new KeyTemplateFactory(typeUrl, new KeyFormatter(0));

    private TemplateSetB() {}
}
