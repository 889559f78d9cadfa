// Stand-in for protobuf's ExtensionRegistryLite. No member of it is called.
package app.core;

public interface ExtensionLookup {
}
