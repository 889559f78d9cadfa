// Stand-in for protobuf-lite's MessageLite: a message that can make a builder of its type.
package app.core;

public interface MessageBase {
    MessageBuilder builderForType();
}
