// Stand-in for protobuf's Reader. No member of it is called.
package app.core;

public interface ProtoReader {
}
