package androidx.compose.ui.platform;

import app.core.LocalErrors;
import app.core.ProvidableLocal;

/** Stands in for Compose UI's Android composition locals: a is LocalConfiguration; the host provides them. */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableLocal a = LocalErrors.required("LocalConfiguration");
    public static final ProvidableLocal LocalView = LocalErrors.required("LocalView");
    public static final ProvidableLocal LocalContext = LocalErrors.required("LocalContext");

    private AndroidCompositionLocals_androidKt() {
    }
}
