/*
 * Holds one StateBox reference, fixed at construction.
 */
package app.core;

public final class StateHolder3 {
    public final StateBox state;

    public StateHolder3(StateBox stateBox) {
        this.state = stateBox;
    }
}
