// Stand-in for protobuf-lite's MessageLiteOrBuilder: something with a default message instance.
package app.core;

public interface MessageSource {
    ProtoMessage getDefaultInstance();
}
