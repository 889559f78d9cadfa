// Stands in for Compose foundation's LazyLayoutItemAnimator under its renamed name b, type only: the stand-in animates no item.
package androidx.compose.foundation.lazy.layout;

public final class b {
}
