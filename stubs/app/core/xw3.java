// Stand-in for Compose animation's Transition under the renamed name xw3: its current and target states (no frames run).
package app.core;

public class xw3 {
    public Object currentState;
    public Object targetState;

    public xw3(Object initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
    }
}
