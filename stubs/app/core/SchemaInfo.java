// Stand-in for protobuf's MessageInfo. No member of it is called.
package app.core;

public interface SchemaInfo {
}
