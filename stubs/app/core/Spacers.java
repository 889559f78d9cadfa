package app.core;

/** Stands in for the app's spacer helper: a Spacer of the given height in dp. */
public final class Spacers {
    private Spacers() {
    }

    public static void vertical(float heightDp, ComposerImpl composer, Modifier2 modifier, ComposerImpl sameComposer) {
        CursorUtils.Spacer(composer, androidx.compose.foundation.layout.a.e(modifier, heightDp));
    }

    public static void verticalSpace(int heightDp, ComposerImpl composer, Modifier2 modifier, ComposerImpl sameComposer) {
        CursorUtils.Spacer(composer, androidx.compose.foundation.layout.a.e(modifier, heightDp));
    }

    /** Spacer(modifier). */
    public static void spacer(ComposerImpl composer, Modifier2 modifier) {
        CursorUtils.Spacer(composer, modifier);
    }
}
