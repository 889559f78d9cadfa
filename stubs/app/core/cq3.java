// Stand-in for Compose UI's PointerInputScope as its awaitPointerEventScope (u0) is called.
package app.core;

import kotlin.coroutines.Continuation;

public interface cq3 extends it2 {
    Object u0(Object block, Continuation continuation);
}
