/*
 * The private constructor makes the static instance the only IdleState.
 */
package app.core;

/**
 * Nothing is playing.
 */
public final class IdleState implements PlaybackState {
    public static final IdleState instance = new IdleState();

    private IdleState() {
    }
}
