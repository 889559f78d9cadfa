// Stand-in for Tink's KeyParser: reads keys whose proto has the given type URL with the given function.
package app.core;

public final class KeyTemplateFactory {
    public final KeyTemplateProto typeUrl;
    public final KeyFormatter parser;

    public KeyTemplateFactory(KeyTemplateProto typeUrl, KeyFormatter parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
