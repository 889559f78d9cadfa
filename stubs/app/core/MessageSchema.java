// Stand-in for protobuf-lite's Schema: how one message type is merged and frozen.
package app.core;

public interface MessageSchema {
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);
}
