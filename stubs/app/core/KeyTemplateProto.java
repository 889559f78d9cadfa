// Stand-in for the type-URL Bytes that Tink's proto serializations are keyed by.
package app.core;

public final class KeyTemplateProto {
    public final String typeUrl;

    public KeyTemplateProto(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyTemplateProto && ((KeyTemplateProto) other).typeUrl.equals(typeUrl);
    }

    @Override
    public int hashCode() {
        return typeUrl.hashCode();
    }
}
