/*
 * Implements one three-argument callback whose behaviour is picked by kind, with data holding the
 * single object the chosen branch casts and reads. Kinds 0, 2 and 4 run a side effect on data and
 * ignore the arguments, except that kind 0 passes the first one on as a Throwable. Kinds 1, 3, 5
 * and 6, and any other value, treat the arguments as a layout scope, a Composer and an Integer of
 * change flags, and emit UI. Each UI branch first decides from the flags whether it may skip, then
 * opens a node, sets its policy, locals, key and modifier in a fixed order, emits children and
 * closes it. All branches return Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.Locale;

public final class SettingsSectionContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and any other value falls to the
     * playback-stats default. It must agree with the runtime type of data, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    /**
     * The object the selected branch reads: FunctionAdapter for 0, Rank for 1, MutexBackend for 2,
     * ContentSlot for 3, Disposable for 4, ConnectionStatus for 5, ConfigValues for 6, and
     * PlaybackStats otherwise.
     */
    public final Object data;

    /**
     * General constructor; the caller must pair kind with a data object of the type that branch
     * casts to.
     */
    public SettingsSectionContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Builds a kind 2 instance that releases mutexBackend; the ContinuationHandle argument is
     * neither stored nor read.
     */
    public SettingsSectionContent(MutexBackend mutexBackend, ContinuationHandle continuationHandle) {
        this.kind = 2;
        this.data = mutexBackend;
    }

    /**
     * The three arguments are untyped and each branch casts them, so arguments of the wrong types
     * for the stored kind fail at the cast.
     */
    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (this.kind) {
            // Forwards the first argument, cast to Throwable, to the stored FunctionAdapter; a2
            // and a3 are ignored.
            case 0:
                ((FunctionAdapter) this.data).invoke((Throwable) a1);
                return Unit.INSTANCE;
            // Draws a badge for rank inside the poster card box.
            case 1:
                Rank rank = (Rank) this.data;
                BoxScope PosterCard = (BoxScope) a1;
                Composer c = (Composer) a2;
                int intValue = ((Integer) a3).intValue();
                Intrinsics.checkNotNullParameter(PosterCard, "$this$PosterCard");
                // When both bits of mask 6 are clear, the flags are filled in from
                // composer.changed on the scope: 4 if it reports a change, 2 if it does not.
                if ((intValue & 6) == 0) {
                    intValue |= c.changed(PosterCard) ? 4 : 2;
                }
                // shouldExecute gets the low flag bit and whether flags & 19 differ from 18; for
                // example, flags 2 give 2 & 19 = 2, so the test is true, while flags 18 give 18
                // and the test is false.
                if (c.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    CornerShape shape = ShapeDefaults.DEFAULT;
                    // A 50 percent corner on each of the four corners makes shape2, which clips
                    // both the outer badge and the inner box.
                    PercentCorner RoundedCornerShape = new PercentCorner(50);
                    CornerShape shape2 = new CornerShape(RoundedCornerShape, RoundedCornerShape, RoundedCornerShape, RoundedCornerShape);
                    // The chain starts from the scope's BOTTOM_LEFT alignment; 10 and 5 are
                    // converted through Dimens.dp with the composer before the chain is clipped to
                    // shape2.
                    Modifier2 modifier = PosterCard.align(ModifierCompanion.INSTANCE, Variant.BOTTOM_LEFT);
                    float padding = 10;
                    Modifier2 clipped = ExecutorConverter.clip(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.a.k(modifier,
                            Dimens.dp(padding, c), Dimens.dp(padding, c)), 1.0f), Dimens.dp(5, c)), shape2);
                    // The background is Colors.BASE at 28 percent alpha, drawn with
                    // KeyEvents.ROUNDED.
                    long backgroundColor = Colors.withAlpha(Colors.BASE, 0.28f);
                    SurfaceShape backgroundShape = KeyEvents.ROUNDED;
                    Modifier2 modifier2 = androidx.compose.foundation.a.b(clipped, backgroundColor, backgroundShape);
                    LayoutPolicy measurePolicy = Boxes.measurePolicy(Variant.TOP_LEFT, false);
                    int keyHash = c.compoundKeyHash;
                    LocalMap currentCompositionLocalMap = c.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierFactory.materialize(c, modifier2);
                    ComposeNodeHelpers.CONSTRUCTOR.getClass();
                    LocalDefaultValue localDefaultValue = ComposeNode.CONSTRUCTOR;
                    // startNode must come first; while the composer is inserting, a new node is
                    // created from the constructor, otherwise the node already in this slot is
                    // reused.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(localDefaultValue);
                    } else {
                        c.useNode();
                    }
                    // Node properties are applied in this order: measure policy, local map,
                    // composite key, then the materialized modifier.
                    Futures.update(measurePolicy, c, ComposeNode.SET_MEASURE_POLICY);
                    Futures.update(currentCompositionLocalMap, c, ComposeNode.SET_LOCAL_MAP);
                    CompositeKeyUpdater function2 = ComposeNode.SET_COMPOSITE_KEY;
                    // The composite key is written only on insertion or when the node's stored key
                    // differs from keyHash, so recompositions with an unchanged key skip that
                    // write.
                    if (c.inserting || !Intrinsics.areEqual(c.nodeKey(), Integer.valueOf(keyHash))) {
                        Messages.updateCompositeKey(keyHash, c, keyHash, function2);
                    }
                    Futures.update(materialized, c, ComposeNode.SET_MODIFIER);
                    // Inner content is a box whose modifier chain takes rank.label, is clipped to
                    // shape2, and has ColorPalette.SURFACE_BORDER as its background.
                    Boxes.box(androidx.compose.foundation.a.b(ExecutorConverter.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.a.b,
                            rank.label), shape2), ColorPalette.SURFACE_BORDER, backgroundShape), c, 0);
                    // endGroup(true) closes the node opened by startNode above.
                    c.endGroup(true);
                } else {
                    // When shouldExecute is false, skipToGroupEnd keeps the group's earlier output
                    // instead of emitting it again.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The owner is cleared through ownerUpdater before release(null) is called, so release
            // runs with no owner recorded; all three arguments are ignored.
            case 2:
                MutexBackend mutexBackend = (MutexBackend) this.data;
                MutexBackend.ownerUpdater.set(mutexBackend, null);
                mutexBackend.release(null);
                return Unit.INSTANCE;
            // Provides a scale factor to content, computed from the BoxWithConstraints
            // constraints.
            case 3:
                ContentSlot content = (ContentSlot) this.data;
                androidx.compose.foundation.layout.c BoxWithConstraints = (androidx.compose.foundation.layout.c) a1;
                Composer composer = (Composer) a2;
                int intValue2 = ((Integer) a3).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                long constraints = BoxWithConstraints.b;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The smaller ratio is used, so the scaled layout fits both axes: a 1920x1080
                    // area gives min(1.2, 1.2) = 1.2, while 1280x1080 gives min(0.8, 1.2) = 0.8.
                    float width = Size.width(constraints);
                    float height = Size.height(constraints);
                    // Scale the content relative to a 1600x900 reference layout
                    LiveUiUtils.provideLocal(Dimens.scaleFactor.scale(Math.min(width / 1600.0f, height / 900.0f)), content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Disposes the stored Disposable; all three arguments are ignored.
            case 4:
                ((Disposable) this.data).dispose();
                return Unit.INSTANCE;
            // A network diagnostics panel: a column with a title, four info rows built from
            // status, and an optional verdict line.
            case 5:
                ConnectionStatus status = (ConnectionStatus) this.data;
                BoxScope TranslucentPanel = (BoxScope) a1;
                Composer composer2 = (Composer) a2;
                int intValue3 = ((Integer) a3).intValue();
                Intrinsics.checkNotNullParameter(TranslucentPanel, "$this$TranslucentPanel");
                // Unlike kind 1, this branch does not fill the change bits from composer.changed;
                // shouldExecute gets the low flag bit and whether flags & 17 differ from 16.
                if (!composer2.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Uses the same node sequence as kind 1, but with a column measure policy whose
                // children are spaced 16 dp apart.
                Modifier2 h = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, Dimens.dp(28, composer2), Dimens.dp(24, composer2));
                VerticalArrangement vertical = Arrangements.CENTER;
                ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.create(Arrangements.spacedBy(Dimens.dp(16, composer2)), Variant.MinusOneDimension, composer2, 0);
                int keyHash2 = composer2.compoundKeyHash;
                LocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                Modifier2 materialized2 = ModifierFactory.materialize(composer2, h);
                ComposeNodeHelpers.CONSTRUCTOR.getClass();
                LocalDefaultValue localDefaultValue2 = ComposeNode.CONSTRUCTOR;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(localDefaultValue2);
                } else {
                    composer2.useNode();
                }
                Futures.update(columnMeasurePolicy, composer2, ComposeNode.SET_MEASURE_POLICY);
                Futures.update(currentCompositionLocalMap2, composer2, ComposeNode.SET_LOCAL_MAP);
                CompositeKeyUpdater function22 = ComposeNode.SET_COMPOSITE_KEY;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.nodeKey(), Integer.valueOf(keyHash2))) {
                    Messages.updateCompositeKey(keyHash2, composer2, keyHash2, function22);
                }
                Futures.update(materialized2, composer2, ComposeNode.SET_MODIFIER);
                MediaTypes.sectionTitle("NETWORK DIAGNOSTICS", composer2, 6);
                // When providerError is set, it replaces both provider rows; otherwise the ping is
                // shown as truncated whole milliseconds, for example 42.7 becomes "42 ms", and a
                // null ping shows "—".
                String providerPingText = status.providerError;
                Double internetSpeedMbps = status.internetSpeedMbps;
                Double providerSpeedMbps = status.providerSpeedMbps;
                String internetPingText = status.internetError;
                if (providerPingText == null) {
                    Number providerPingMs = status.providerPingMs;
                    providerPingText = providerPingMs != null ? providerPingMs.longValue() + " ms" : "—";
                }
                MediaTypes.infoRow("Provider ping", providerPingText, composer2, 6);
                String providerSpeedText = status.providerError;
                MediaTypes.infoRow("Provider speed", providerSpeedText == null ? MediaTypes.formatMbps(providerSpeedMbps) : providerSpeedText, composer2, 6);
                // internetError likewise replaces both the internet ping and the internet speed
                // rows.
                String internetPing = "—";
                if (internetPingText == null) {
                    Number internetPingMs = status.internetPingMs;
                    if (internetPingMs != null) {
                        internetPing = internetPingMs.longValue() + " ms";
                    }
                } else {
                    internetPing = internetPingText;
                }
                MediaTypes.infoRow("Internet ping", internetPing, composer2, 6);
                String formatMbps = internetPingText == null ? MediaTypes.formatMbps(internetSpeedMbps) : internetPingText;
                MediaTypes.infoRow("Internet speed", formatMbps, composer2, 6);
                // No verdict is produced while internetError is set. Provider speed is preferred, and
                // internet speed is used only when provider speed is null.
                Double internetSpeedMbps2 = status.internetError == null ? providerSpeedMbps != null ? providerSpeedMbps : internetSpeedMbps : null;
                // Verdict thresholds in Mbps: below 2.5 is too slow, below 6 is HD, below 16 is
                // Full HD, and 16 or more is 4K; for example, 10.0 and exactly 6.0 both select
                // "Enough for Full HD (1080p)".
                String verdict;
                if (internetSpeedMbps2 == null) {
                    verdict = null;
                } else {
                    double doubleValue = internetSpeedMbps2.doubleValue();
                    verdict = doubleValue < 2.5d ? "Too slow for reliable HD — expect buffering" : doubleValue < 6.0d ? "Enough for HD (720p)" : doubleValue < 16.0d ? "Enough for Full HD (1080p)" : "Enough for 4K";
                }
                // The null and non-null verdict paths open replaceable groups with distinct keys,
                // so a verdict appearing or disappearing switches groups; the null path closes its
                // group empty.
                if (verdict == null) {
                    composer2.startReplaceableGroup(130937315);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(130937316);
                    TextStyle textStyle = TextStyle.create(SpanStyles.withWeight(FontWeight.Medium, ColorPalette.TEXT_SECONDARY), 0L, Dimens.sp(20, composer2), null, 0, 0, 0L, 16777213);
                    FocusDirections.text(verdict, null, textStyle, 0, false, 0, 0, composer2, 0, 1018);
                    composer2.endGroup(false);
                }
                // Closes the column node opened by startNode.
                composer2.endGroup(true);
                return Unit.INSTANCE;
            // A support panel: a title, then the support text and the phone number, each shown
            // only when it is not null or blank.
            case 6:
                ConfigValues configValues = (ConfigValues) this.data;
                BoxScope TranslucentPanel2 = (BoxScope) a1;
                Composer composer3 = (Composer) a2;
                int intValue4 = ((Integer) a3).intValue();
                Intrinsics.checkNotNullParameter(TranslucentPanel2, "$this$TranslucentPanel");
                if (!composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Uses the same node sequence as kind 1, with a column whose children are spaced
                // 12 dp apart.
                Modifier2 h2 = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, Dimens.dp(28, composer3), Dimens.dp(24, composer3));
                VerticalArrangement vertical3 = Arrangements.CENTER;
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnPolicies.create(Arrangements.spacedBy(Dimens.dp(12, composer3)), Variant.MinusOneDimension, composer3, 0);
                int keyHash3 = composer3.compoundKeyHash;
                LocalMap currentCompositionLocalMap3 = composer3.currentCompositionLocalMap();
                Modifier2 materialized3 = ModifierFactory.materialize(composer3, h2);
                ComposeNodeHelpers.CONSTRUCTOR.getClass();
                LocalDefaultValue localDefaultValue3 = ComposeNode.CONSTRUCTOR;
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(localDefaultValue3);
                } else {
                    composer3.useNode();
                }
                Futures.update(columnMeasurePolicy2, composer3, ComposeNode.SET_MEASURE_POLICY);
                Futures.update(currentCompositionLocalMap3, composer3, ComposeNode.SET_LOCAL_MAP);
                CompositeKeyUpdater function23 = ComposeNode.SET_COMPOSITE_KEY;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.nodeKey(), Integer.valueOf(keyHash3))) {
                    Messages.updateCompositeKey(keyHash3, composer3, keyHash3, function23);
                }
                Futures.update(materialized3, composer3, ComposeNode.SET_MODIFIER);
                MediaTypes.sectionTitle("SUPPORT", composer3, 6);
                // Each optional row sits in its own replaceable group. Both blank cases open key
                // -646583019 with no content, and the shared endGroup(false) after each if closes
                // whichever group was opened.
                if (Strings.isNullOrBlank(configValues.supportText)) {
                    composer3.startReplaceableGroup(-646583019);
                } else {
                    composer3.startReplaceableGroup(-625223802);
                    String supportText = configValues.supportText;
                    TextStyle textStyle2 = TextStyle.create(SpanStyles.styled(null, ColorPalette.TEXT_PRIMARY, 1), 0L, Dimens.sp(20, composer3), null, 0, 0, Dimens.sp(28, composer3), 16646141);
                    FocusDirections.text(supportText, null, textStyle2, 0, false, 0, 0, composer3, 0, 1018);
                }
                composer3.endGroup(false);
                if (Strings.isNullOrBlank(configValues.supportPhone)) {
                    composer3.startReplaceableGroup(-646583019);
                } else {
                    composer3.startReplaceableGroup(-624890428);
                    String supportPhone = configValues.supportPhone;
                    TextStyle textStyle3 = TextStyle.create(SpanStyles.withWeight(FontWeight.Medium, ColorPalette.ACCENT), 0L, Dimens.sp(29, composer3), null, 0, 0, 0L, 16777213);
                    // The test tag is derived from the row label: "Support phone" lowercases to
                    // "support phone", and replacing spaces with underscores gives
                    // "settings_value_support_phone".
                    String phoneKey = "Support phone".toLowerCase(Locale.ROOT);
                    String phoneTag = "settings_value_".concat(StringUtils.replace(phoneKey, " ", "_"));
                    // Only the phone text gets a tagged modifier; the support text above passes
                    // null.
                    FocusDirections.text(supportPhone, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, phoneTag), textStyle3, 0, false, 0, 0, composer3, 0, 1016);
                }
                composer3.endGroup(false);
                // Closes the column node opened by startNode.
                composer3.endGroup(true);
                return Unit.INSTANCE;
            // A playback panel for any kind not handled above: a video summary, the decoder name
            // and the dropped-frame count, all taken from stats.
            default:
                PlaybackStats stats = (PlaybackStats) this.data;
                BoxScope TranslucentPanel3 = (BoxScope) a1;
                Composer composer4 = (Composer) a2;
                int intValue5 = ((Integer) a3).intValue();
                Intrinsics.checkNotNullParameter(TranslucentPanel3, "$this$TranslucentPanel");
                if (!composer4.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier2 h3 = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, Dimens.dp(28, composer4), Dimens.dp(24, composer4));
                VerticalArrangement vertical5 = Arrangements.CENTER;
                ColumnMeasurePolicy columnMeasurePolicy3 = ColumnPolicies.create(Arrangements.spacedBy(Dimens.dp(16, composer4)), Variant.MinusOneDimension, composer4, 0);
                int keyHash4 = composer4.compoundKeyHash;
                LocalMap currentCompositionLocalMap4 = composer4.currentCompositionLocalMap();
                Modifier2 materialized4 = ModifierFactory.materialize(composer4, h3);
                ComposeNodeHelpers.CONSTRUCTOR.getClass();
                LocalDefaultValue localDefaultValue4 = ComposeNode.CONSTRUCTOR;
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(localDefaultValue4);
                } else {
                    composer4.useNode();
                }
                Futures.update(columnMeasurePolicy3, composer4, ComposeNode.SET_MEASURE_POLICY);
                Futures.update(currentCompositionLocalMap4, composer4, ComposeNode.SET_LOCAL_MAP);
                CompositeKeyUpdater function24 = ComposeNode.SET_COMPOSITE_KEY;
                if (composer4.inserting || !Intrinsics.areEqual(composer4.nodeKey(), Integer.valueOf(keyHash4))) {
                    Messages.updateCompositeKey(keyHash4, composer4, keyHash4, function24);
                }
                Futures.update(materialized4, composer4, ComposeNode.SET_MODIFIER);
                MediaTypes.sectionTitle("LAST PLAYBACK", composer4, 6);
                Integer num = stats.width;
                Integer height2;
                // The resolution needs both width and height, and is dropped if either is null;
                // for example, 1920 and 1080 give "1920x1080".
                String resolution = (num == null || (height2 = stats.height) == null) ? null : num + "x" + height2;
                Number number = stats.frameRate;
                // The frame rate is truncated, not rounded: 29.97 gives "29 fps".
                String fps = number == null ? null : ((int) number.floatValue()) + " fps";
                String codec = stats.codec;
                // A "video/" prefix is stripped from the codec, null parts are dropped, and the
                // rest are joined with two spaces: 1920x1080, 29.97 and "video/avc" give
                // "1920x1080  29 fps  avc".
                String joinToString$default = Collections2.joinToString$default(CollectionUtils.listOfNotNull(new String[]{resolution, fps, codec == null ? null : Strings.removePrefix(codec, "video/")}), "  ", null, null, null, 62);
                // When every part is null, the joined string is empty and the row shows "—".
                MediaTypes.infoRow("Video", Strings.isNullOrBlank(joinToString$default) ? "—" : joinToString$default, composer4, 6);
                String decoderName = stats.decoderName;
                // Names starting with "c2.android." or "OMX.google." are labelled software, and
                // every other name hardware; for example, "c2.android.avc.decoder" becomes
                // "c2.android.avc.decoder  (software)".
                MediaTypes.infoRow("Decoder", decoderName == null ? "—" : decoderName.concat(!StringUtils.startsWith(decoderName, "c2.android.", false) && !StringUtils.startsWith(decoderName, "OMX.google.", false) ? "  (hardware)" : "  (software)"), composer4, 6);
                MediaTypes.infoRow("Dropped frames", String.valueOf(stats.droppedFrames), composer4, 6);
                composer4.endGroup(true);
                return Unit.INSTANCE;
        }
    }
}
