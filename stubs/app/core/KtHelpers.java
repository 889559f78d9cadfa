// Stand-in for R8-merged static helpers under the holder KtHelpers: the Compose runtime's LaunchedEffect among them.
package app.core;

public final class KtHelpers {
    private KtHelpers() {
    }

    public static void LaunchedEffect(Object key, ComposerImpl composer, Object block) {
        Effects.launchedEffect(key, composer, block);
    }
}
