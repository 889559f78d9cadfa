/*
 * Message builder over a ProtoMessage; getTimeline returns the builder's default instance, and
 * clone returns a copyBuilder copy.
 */
package app.core;

public final class TimelineWrapper extends MessageBuilder implements MessageLite
{
    @Override
    public final ProtoMessage getTimeline()
    {
        return this.defaultInstance;
    }

    @Override
    public final Object clone()
    {
        return this.copyBuilder();
    }

    public TimelineWrapper(final ProtoMessage timeline)
    {
        super(timeline);
    }
}
