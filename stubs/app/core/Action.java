package app.core;

/** Stands in for media3's ListenerSet.Event (a Consumer of one listener); implementors name the call accept or apply, and either name reaches it. */
public interface Action {
    default void accept(Object listener) {
        apply(listener);
    }

    default void apply(Object listener) {
        accept(listener);
    }
}
