// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name CloneableNode uses.
package app.core;

public interface MessageHolder extends MessageSource {
    MessageModel getModel();

    @Override
    default ProtoMessage getDefaultInstance() {
        return getModel();
    }
}
