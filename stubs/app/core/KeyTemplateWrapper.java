// Stand-in for Tink's ParametersParser: reads parameters whose proto has the given type URL.
package app.core;

public final class KeyTemplateWrapper {
    public final KeyTemplateProto typeUrl;

    public KeyTemplateWrapper(KeyTemplateProto typeUrl) {
        this.typeUrl = typeUrl;
    }
}
