// Stands in for the phase dispatcher: runs the block in the caller's thread for any phase.
package app.core;

public class Dispatcher {
    public Object dispatch(Phase phase, Block block) {
        return block.invoke();
    }
}
