// Stand-in for the Compose runtime's snapshot-taking lambda: runs the inner block on the invalid set.
package app.core;

public final class SnapshotBlock implements UnaryFunction {
    private final Object block;

    public SnapshotBlock(int kind, Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object invalid) {
        return ComposerImpl.call(block, invalid);
    }
}
