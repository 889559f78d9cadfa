// Stand-in for Compose UI's PointerInputEventHandler: the suspend block that a pointerInput modifier runs.
package androidx.compose.ui.input.pointer;

import app.core.it2;
import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(it2 scope, Continuation continuation);
}
