// Stand-in for protobuf-lite's ExtensionSchemaLite: the messages here carry no extensions.
package app.core;

public final class ExtensionHelpers {
    private ExtensionHelpers() {}

    /** The message's extension set: none, since no message type here is extendable. */
    public static Object extensionsOf(Object message) {
        return null;
    }
}
