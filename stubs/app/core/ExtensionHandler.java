// Stand-in for protobuf's ExtensionSchema. No member of it is called.
package app.core;

public interface ExtensionHandler {
}
