/*
 * close marks the shared resource closed under its lock, then calls release outside that lock.
 */
package app.core;

public final class StateHolder {

    public final SharedResource state;

    public StateHolder(SharedResource state) {
        this.state = state;
    }

    public final void close() {
        synchronized (state) {
            state.closed = true;
        }
        state.release();
    }

}
