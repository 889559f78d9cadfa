// Stand-in for a one-argument callback (a) run on each queued task.
package app.core;

public interface pu1 {
    void a(Object task);
}
