/*
 * Builds a height-limit modifier from a minimum and maximum line count for a text style. It
 * resolves the style against the layout direction and loads the font, then measures sample text as
 * one line and as two lines. The difference between the two is the height of each extra line,
 * which is turned into min and max heights in dp. Each step keeps its result in a composer slot
 * and recomputes it only when its inputs change, so the order of the rememberedValue calls must
 * stay fixed.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class GridSpanMeasurer extends LambdaBase implements Function3 {
    public final int startIndex;
    public final int endIndex;
    public final TextStyle textStyle;

    public GridSpanMeasurer(int startIndex, int endIndex, TextStyle textStyle) {
        super(3);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Each return path closes this group with endGroup, the early return included, so the
        // group stays balanced.
        composer.startGroup(408240218);
        int start = this.startIndex;
        int end = this.endIndex;
        LiveTvKeys.checkLineLimits(start, end);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // The default range of one line up to Integer.MAX_VALUE adds no limits, so the plain
        // modifier is returned without reading any composition locals or slots.
        if (start == 1 && end == Integer.MAX_VALUE) {
            composer.endGroup(false);
            return modifier;
        }
        Density density = (Density) composer.consume(LocalErrors.localDensity);
        FontResolver fontFamilyResolver = (FontResolver) composer.consume(LocalErrors.localFontFamilyResolver);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalErrors.localLayoutDirection);
        TextStyle style = this.textStyle;
        boolean styleChanged = composer.changed(style) | composer.changed(layoutDirection);
        Object resolvedValue = composer.rememberedValue();
        SlotSentinel empty = ComposerSentinels.EMPTY;
        // A slot is recomputed when any input changed or when the slot still holds the EMPTY
        // sentinel, which is the case on the first composition.
        if (styleChanged || resolvedValue == empty) {
            resolvedValue = TextStyles.resolveDefaults(style, layoutDirection);
            composer.updateRememberedValue(resolvedValue);
        }
        TextAppearance resolvedStyle = (TextAppearance) resolvedValue;
        boolean fontChanged = composer.changed(fontFamilyResolver) | composer.changed(resolvedStyle);
        Object fontValue = composer.rememberedValue();
        if (fontChanged || fontValue == empty) {
            SpanAttributes spanStyle = resolvedStyle.spanStyle;
            PlayerDefaults fontFamily = spanStyle.fontFamily;
            FontWeight weight = spanStyle.fontWeight;
            // Missing span attributes fall back to FontWeight.Normal, a style value of 0 and a
            // synthesis value of 65535 before the font is resolved.
            FontWeight fontWeight = weight == null ? FontWeight.Normal : weight;
            FontStyle fontStyle = spanStyle.fontStyle;
            int styleValue = fontStyle != null ? fontStyle.value : 0;
            FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
            int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
            fontValue = ((TypefaceResolver) fontFamilyResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
            composer.updateRememberedValue(fontValue);
        }
        State state = (State) fontValue;
        // The font state's current value is read and checked for changes, so the heights are
        // measured again once a font that loads later replaces the first result.
        Object value = state.getValue();
        boolean inputsChanged = composer.changed(density) | composer.changed(fontFamilyResolver) | composer.changed(style) | composer.changed(layoutDirection);
        boolean oneLineChanged = composer.changed(value) | inputsChanged;
        Object oneLineValue = composer.rememberedValue();
        if (oneLineChanged || oneLineValue == empty) {
            // Only the low 32 bits of the packed measurement are kept, and this code uses them as
            // the height in pixels.
            oneLineValue = Integer.valueOf((int) (TextSizeMeasurer.measure(resolvedStyle, density, fontFamilyResolver, TextSizeMeasurer.sampleText, 1) & 4294967295L));
            composer.updateRememberedValue(oneLineValue);
        }
        int oneLineHeight = ((Number) oneLineValue).intValue();
        Object value2 = state.getValue();
        boolean inputsChanged2 = composer.changed(density) | composer.changed(fontFamilyResolver) | composer.changed(style) | composer.changed(layoutDirection);
        boolean twoLinesChanged = composer.changed(value2) | inputsChanged2;
        Object twoLinesValue = composer.rememberedValue();
        if (twoLinesChanged || twoLinesValue == empty) {
            String str = TextSizeMeasurer.sampleText;
            // Two lines of the same sample text, joined by a newline, are measured with a two-line
            // limit so the gap between lines is part of the height.
            twoLinesValue = Integer.valueOf((int) (TextSizeMeasurer.measure(resolvedStyle, density, fontFamilyResolver, str + "\n" + str, 2) & 4294967295L));
            composer.updateRememberedValue(twoLinesValue);
        }
        // Height added by each further line: two-line height minus one-line height.
        int lineHeight = ((Number) twoLinesValue).intValue() - oneLineHeight;
        Integer maxHeight = null;
        // For example, with a one-line height of 20 and a two-line height of 44, lineHeight is 24.
        // A start of 3 then gives a minimum of 2 × 24 + 20 = 68 px.
        Integer minHeight = start == 1 ? null : Integer.valueOf((start - 1) * lineHeight + oneLineHeight);
        if (end != Integer.MAX_VALUE) {
            // With the same numbers, an end of 5 gives a maximum of 4 × 24 + 20 = 116 px.
            maxHeight = Integer.valueOf((end - 1) * lineHeight + oneLineHeight);
        }
        // Pixel heights are converted to dp with the current density. A side with no limit
        // receives Float.NaN.
        Modifier2 result = androidx.compose.foundation.layout.a.f(modifier, minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);
        composer.endGroup(false);
        return result;
    }
}
