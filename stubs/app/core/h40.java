// Stand-in for the Compose runtime ComposableLambda under another of its names: see ComposableLambda.
package app.core;

public final class h40 extends ComposableBlock {
    public h40(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
