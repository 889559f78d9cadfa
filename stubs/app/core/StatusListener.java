package app.core;

/** Stands in for media3's DrmSessionEventListener as ActionConsumer calls it (session state changes with a flag). */
public interface StatusListener {
    void updateState(EventInfo eventInfo, boolean flag);

    void toggle(EventInfo eventInfo, boolean flag);

    void enable(EventInfo eventInfo, boolean flag);

    void disable(EventInfo eventInfo, boolean flag);
}
