package androidx.compose.foundation.layout;

import app.core.Modifier2;

/** Stands in for Compose foundation's HorizontalAlignElement (ColumnScope.align). */
public final class HorizontalAlignElement implements Modifier2 {
}
