// Stand-in for the shared resource a StateHolder closes: a closed flag and a release of what it holds.
package app.core;

public class SharedResource {
    public boolean closed;
    public Runnable onRelease;

    public void release() {
        if (onRelease != null) onRelease.run();
    }
}
