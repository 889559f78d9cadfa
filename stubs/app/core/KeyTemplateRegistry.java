// Stand-in for Tink's Util.toBytesFromPrintableAscii: the type URL as the key proto serializations use.
package app.core;

public final class KeyTemplateRegistry {
    private KeyTemplateRegistry() {}

    public static KeyTemplateProto getTemplate(String typeUrl) {
        return new KeyTemplateProto(typeUrl);
    }
}
