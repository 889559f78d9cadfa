package app.core;

import android.content.Context;

/** Stands in for Compose UI's stringResource: the string from the context the host provides. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int resId, ComposerImpl composer) {
        return ((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext)).getString(resId);
    }
}
