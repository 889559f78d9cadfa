// Stand-in for a generated protobuf-lite message type, under the name CloneableNode uses.
package app.core;

public abstract class MessageModel extends ProtoMessage {
}
