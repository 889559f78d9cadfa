// Stand-in for protobuf's Writer. No member of it is called.
package app.core;

public interface ProtoWriter {
}
