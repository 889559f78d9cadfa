package androidx.compose.foundation.layout;

import app.core.ModifierElement;

/** Stands in for Compose foundation's VerticalAlignElement (RowScope.align). */
public final class VerticalAlignElement implements ModifierElement {
}
