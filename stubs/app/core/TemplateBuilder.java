// Stand-in for Tink's MutableSerializationRegistry: parameter and key (de)serializers by class or type URL.
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class TemplateBuilder {
    public static final TemplateBuilder globalInstance = new TemplateBuilder();

    public final ConcurrentHashMap<Object, Object> parametersSerializers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, Object> parametersParsers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, Object> keySerializers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, Object> keyParsers = new ConcurrentHashMap<>();

    public void registerParametersSerializer(KeyManagerRef serializer) {
        // A second serializer for the same class silently replaces the first here, while Tink
        // throws GeneralSecurityException for a non-equal duplicate.
        parametersSerializers.put(serializer.parametersClass, serializer);
    }

    public void registerParametersParser(KeyTemplateWrapper parser) {
        parametersParsers.put(parser.typeUrl, parser);
    }

    public void registerKeySerializer(PrimitiveFactoryWrapper serializer) {
        keySerializers.put(serializer.keyClass, serializer);
    }

    public void registerKeyParser(KeyTemplateFactory parser) {
        keyParsers.put(parser.typeUrl, parser);
    }
}
