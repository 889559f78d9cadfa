// Stand-in for an R8-merged holder of Compose UI helpers under the renamed name UiSupport: the base modifier a home card starts from.
package app.core;

public final class UiSupport {
    private UiSupport() {
    }

    /** The base modifier (Modifier): what the number sets shows in no caller, and the stand-in UI draws no pixels, so the chain starts bare. */
    public static Modifier2 baseModifier(int value, ComposerImpl composer) {
        return Modifiers.Companion;
    }
}
