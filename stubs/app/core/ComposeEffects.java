// Stand-in for R8-merged static helpers under the holder ComposeEffects: the Compose runtime's LaunchedEffect among them.
package app.core;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static void launchedEffect(Object key, ComposerImpl composer, Object block) {
        Effects.launchedEffect(key, composer, block);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, ComposerImpl composer) {
        Effects.launchedEffect2(key1, key2, block, composer);
    }
}
