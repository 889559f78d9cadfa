// Stand-in for protobuf's CodedInputStream. No member of it is called.
package app.core;

public interface CodedReader {
}
