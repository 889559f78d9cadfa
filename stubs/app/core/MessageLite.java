// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name TimelineWrapper uses.
package app.core;

public interface MessageLite extends MessageSource {
    ProtoMessage getTimeline();

    @Override
    default ProtoMessage getDefaultInstance() {
        return getTimeline();
    }
}
