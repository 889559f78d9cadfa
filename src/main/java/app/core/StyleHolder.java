/*
 * Bundles a StyleRenderer, built from the given function, with fixed Style and StyleDefaults
 * constants. render passes its target, function and block straight to the renderer's observeReads,
 * so all read tracking happens there.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class StyleHolder {
    public final StyleRenderer renderer;
    /**
     * These fields hold the same shared constants in every instance; only renderer depends on the
     * constructor argument.
     */
    public final Style onLookaheadMeasureChanged;
    public final Style onMeasureChanged;
    public final Style onSemanticsChanged;
    public final StyleDefaults onLayoutChanged;
    public final StyleDefaults onLayoutModifierChanged;
    public final StyleDefaults onLookaheadLayoutModifierChanged;
    public final StyleDefaults onLookaheadChanged;

    public StyleHolder(Function1 context) {
        this.renderer = new StyleRenderer(context);
        this.onLookaheadMeasureChanged = Style.LOOKAHEAD_MEASURE;
        this.onMeasureChanged = Style.MEASURE;
        this.onSemanticsChanged = Style.SEMANTICS;
        this.onLayoutChanged = StyleDefaults.LAYOUT;
        this.onLayoutModifierChanged = StyleDefaults.LAYOUT_MODIFIER;
        this.onLookaheadLayoutModifierChanged = StyleDefaults.LOOKAHEAD_LAYOUT_MODIFIER;
        this.onLookaheadChanged = StyleDefaults.LOOKAHEAD;
    }

    public final void render(Renderable target, Function1 function1, Action2 block) {
        this.renderer.observeReads(target, function1, block);
    }
}
