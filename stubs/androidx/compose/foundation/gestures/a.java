// Stand-in for Compose foundation's gestures holder: a is the NoOpScrollScope, which takes every delta and moves nothing.
package androidx.compose.foundation.gestures;

import app.core.ScopeHolder;

public final class a {
    public static final ScopeHolder a = pixels -> pixels;

    private a() {
    }
}
