// Stand-in for Compose animation's Transition under the renamed name xw3: its current and target states, play time and seek fraction (no frames run).
package app.core;

public class xw3 {
    public Object currentState;
    public Object targetState;
    public long playTimeNanos;
    public float fraction;

    public xw3(Object initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
    }

    /** Sets the target state. */
    public void p(Object state) {
        targetState = state;
    }

    public void n(long nanos) {
        playTimeNanos = nanos;
    }

    public void j(float value) {
        fraction = value;
    }
}
