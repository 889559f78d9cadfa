// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name SnapshotNode uses.
package app.core;

public interface MessageView extends MessageSource {
}
