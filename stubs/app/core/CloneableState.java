// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name StateBox uses.
package app.core;

public interface CloneableState extends MessageSource {
    ProtoMessage getStateHolder();

    @Override
    default ProtoMessage getDefaultInstance() {
        return getStateHolder();
    }
}
