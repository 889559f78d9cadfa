// Stand-in for the Compose runtime ComposableLambda under another of its names: see ComposableLambda.
package app.core;

public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
