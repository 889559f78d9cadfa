// Stand-in for the Compose runtime DisposableEffectScope: the receiver of a DisposableEffect's block.
package app.core;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
