/*
 * Composes a navigation sidebar. Sidebar builds a fixed-width box that holds a drawn background, a
 * logo, an optional expiry badge, an upper column with two entry groups and a bottom column with
 * the third group, all taken from ENTRY_GROUPS. EntryGroup walks one group, puts a spacer between
 * items and hands each entry to EntryItem. EntryItem draws the icon, the label and a glow that
 * depends on selection and focus, and wires the click callback and focus order. A map from each
 * entry to a focus handle is remembered once in Sidebar and passed down to every item, so each
 * item can link to its neighbours' handles. Each composable opens a restart group, skips its body
 * when its change bits report nothing new, and stores a block that replays it with the same
 * arguments on recomposition.
 */
package app.core;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mitvpro.future.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static composables only; nothing here is instantiated, and the shared state is the ENTRY_GROUPS
 * list plus whatever the composer remembers per call site.
 */
public abstract class SidebarKt {

    // Entry groups: main content, favorites, then the bottom actions.
    public static final List ENTRY_GROUPS;

    static {
        // Sidebar reads these lists by position: index 0 and 1 go into the upper column with a
        // 30dp gap between them, and index 2 goes into the column anchored at the bottom.
        // Reordering the outer list therefore moves whole groups between the two columns.
        ENTRY_GROUPS = CollectionUtils.listOfArray(new List[]{
                CollectionUtils.listOfArray(new SidebarEntry[]{
                        SidebarEntry.Live,
                        SidebarEntry.Movies,
                        SidebarEntry.Series,
                        SidebarEntry.GenreVod,
                        SidebarEntry.GenreSeries}),
                CollectionUtils.singletonList(SidebarEntry.Favorite),
                CollectionUtils.listOfArray(new SidebarEntry[]{SidebarEntry.Refresh, SidebarEntry.Settings})});
    }

    /**
     * Parameter i carries the caller's per-argument change bits and i2 the default bits. When bit
     * 4 of i2 is set, the passed sidebarEntry is ignored and treated as null, so no entry is drawn
     * as selected. When num is null the expiry badge is left out.
     */
    public static final void Sidebar(
            Function1 onEntrySelected,
            Modifier2 modifier,
            SidebarEntry sidebarEntry,
            Arrangement2 arrangement2,
            Integer num,
            UiComposer composer,
            int i,
            int i2) {
        SidebarEntry sidebarEntry2;
        Modifier2 modifier2;
        Checks.checkParameter(onEntrySelected, "onEntrySelected");
        composer.startRestartGroup(-324906168);
        // Slot 0 of the change bits describes onEntrySelected: 4 means a different instance since
        // the last composition and 2 means the same one.
        int changedInstance = i | (composer.changedInstance(onEntrySelected) ? 4 : 2);
        // A non-zero value means the caller asked for the default selected entry, so the real
        // argument is not compared.
        int defaultEntry = i2 & 4;
        int i3;
        if (defaultEntry != 0) {
            // With the default in use, 432 marks both the modifier slot and the entry slot
            // directly, so no comparison is made for them.
            i3 = changedInstance | 432;
        } else {
            // The entry is compared by ordinal, with -1 standing for null, so switching between
            // null and an entry also counts as a change.
            i3 = (composer.changedInt(sidebarEntry == null ? -1 : sidebarEntry.ordinal()) ? 256 : 128)
                    | (changedInstance | 48);
        }
        // Slot 4 (bits 8192 and 16384) records whether the expiry day count changed. ExpiryBadge
        // later receives this slot shifted down.
        i3 |= composer.changed(num) ? 16384 : 8192;

        int reuseKey = i3;
        // The mask 9363 keeps the low forcing bit and the 'same' bit of each three-bit slot. The
        // body is skipped only when the result equals 9362, that is, when nothing is forced and
        // every slot reports 'same'. A replay passes the forcing bit, so the body then always
        // runs.
        if (composer.shouldExecute(reuseKey & 1, (reuseKey & 9363) != 9362)) {
            if (defaultEntry != 0) {
                sidebarEntry2 = null;
            } else {
                sidebarEntry2 = sidebarEntry;
            }

            // The focus map is built only when the slot is still empty, which means once per call
            // site. A different arrangement2 passed on a later recomposition does not reach the
            // map.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.Empty) {
                EntryList list = SidebarEntry.ALL;
                // The capacity is sized from the entry count, with 10 used when that count is
                // unknown, and raised to at least 16 before the map is created.
                int iMapCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(list, 10));
                if (iMapCapacity < 16) {
                    iMapCapacity = 16;
                }
                // A LinkedHashMap keeps entries in the order of SidebarEntry.ALL. Every entry in
                // ALL gets a handle, so later lookups from EntryItem find a value for any entry
                // taken from that list.
                LinkedHashMap map2 = new LinkedHashMap(iMapCapacity);
                rememberedValue = map2;
                IndexIterator iteratorWithIndex = new IndexIterator(0, list);
                while (iteratorWithIndex.hasNext()) {
                    Object next = iteratorWithIndex.next();
                    // Live may reuse the focus handle passed in; every other entry gets its own.
                    map2.put(next, (SidebarEntry) next == SidebarEntry.Live && arrangement2 != null
                            ? arrangement2 : new Arrangement2());
                }
                composer.updateRememberedValue(rememberedValue);
            }

            // This map is shared by every EntryItem. Item focus order is built from these handles,
            // so replacing the map instance makes each item see a changed argument.
            Map map = (Map) rememberedValue;

            // The container modifier is built from a 300dp value and then extended. The
            // background, logo, badge and both columns are placed inside this one box.
            float sidebarWidth = DimenRes.dp(300, composer);
            Modifiers companion = Modifiers.Companion;
            Modifier2 sidebarContainer = androidx.compose.foundation.layout.a.t(companion, sidebarWidth)
                    .then(androidx.compose.foundation.layout.a.b);
            BoxAlign boxAlign = Alignments.TOP_LEFT;
            BoxPolicy boxMeasurePolicy = BoxLayout.measurePolicy(boxAlign, false);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerScope localScope = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ComposedModifiers.materialize(composer, sidebarContainer);
            ComposeNodeRef.Ref.getClass();
            LocalDefaultValue localValue = ComposeNodes.Constructor;
            // Node protocol, repeated for each layout below: start a node, create it when the
            // composer is inserting or reuse the existing one, apply measure policy, locals and
            // modifier, and later close it with end(true). Each startNode must be matched in
            // nesting order, or the composer's group structure goes out of step.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(boxMeasurePolicy, composer, ComposeNodes.SetMeasurePolicy);
            NodeUpdates.set(localScope, composer, ComposeNodes.SetDensity);
            NodeSetter reconcileCompositionKey = ComposeNodes.SetLayoutDirection;
            // The composition key hash is written to the node again only on insert or when the
            // remembered value no longer equals it. This avoids redundant updates on ordinary
            // recompositions.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                Messages.reconcile(compoundKeyHash, composer, compoundKeyHash, reconcileCompositionKey);
            }
            NodeUpdates.set(modifierMaterialize, composer, ComposeNodes.SetModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;

            // The background is composed first, so the logo, badge and entry columns are drawn on
            // top of it.
            SidebarBackground(boxScope.b(), composer, 0);

            BoxAlign topCenter = Alignments.TOP_CENTER;
            // The logo is anchored top-centre with an 18dp value passed along, while the badge
            // uses 210dp and the entries column 262dp, so the three stack vertically in that
            // order.
            Modifier2 logoAlignment = androidx.compose.foundation.layout.a.i(boxScope.a(companion, topCenter), 0.0f,
                    DimenRes.dp(18, composer), 1);
            SidebarLogo(logoAlignment, composer, 0);
            // Both branches open a replace group with its own key and share the end(false) below.
            // This keeps the slot table consistent whether or not the badge is shown.
            if (num != null) {
                composer.startReplaceGroup(560413265);
                // Shifting the change bits right by 12 and masking with 14 moves the num slot into
                // ExpiryBadge's slot 0. For example, 16384 (changed) becomes 4, and 8192 (same)
                // becomes 2.
                ExpiryBadge(num, reuseKey >> 12 & 14, composer,
                        androidx.compose.foundation.layout.a.i(boxScope.a(companion, topCenter), 0.0f,
                                DimenRes.dp(210, composer), 1));
            } else {
                composer.startReplaceGroup(550396576);
            }
            // Closes whichever replace group was opened above. Leaving it out would nest the
            // following layout inside the badge group.
            composer.end(false);
            Modifier2 modifierA = boxScope.a(companion, boxAlign);
            // The upper column stretches with a 1.0f fraction and starts 262dp down, below the
            // logo and badge.
            Modifier2 entriesColumn = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.layout.a.d(modifierA, 1.0f), 0.0f, DimenRes.dp(262, composer), 1);
            GradientSupport top = Arrangements.Top;
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnMeasurePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int compoundKeyHash2 = composer.compoundKeyHash;
            ComposerScope localScope2 = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize2 = ComposedModifiers.materialize(composer, entriesColumn);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(columnMeasurePolicy, composer, ComposeNodes.SetMeasurePolicy);
            NodeUpdates.set(localScope2, composer, ComposeNodes.SetDensity);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                Messages.reconcile(compoundKeyHash2, composer, compoundKeyHash2, reconcileCompositionKey);
            }
            NodeUpdates.set(modifierMaterialize2, composer, ComposeNodes.SetModifier);

            List groups = SidebarKt.ENTRY_GROUPS;
            List list = (List) groups.get(0);
            // Forwards the selected-entry and callback change flags to each group.
            int groupBits = reuseKey << 3 & 0x1c00 | 0xe000 & reuseKey << 12;
            EntryList entries = SidebarEntry.ALL;
            // The same groupBits go to all three groups. The second list argument is
            // SidebarEntry.ALL, which EntryItem uses for indexOf and neighbour lookup, so focus
            // neighbours follow the order of ALL rather than the order inside a group.
            EntryGroup(list, entries, map, sidebarEntry2, onEntrySelected, composer, groupBits);
            Spacers.verticalSpace(30, composer, companion, composer);
            EntryGroup((List) groups.get(1), entries, map, sidebarEntry2, onEntrySelected, composer, groupBits);
            // Closes the upper column node. The outer box is still open at this point.
            composer.end(true);
            Modifier2 modifierA2 = boxScope.a(companion, Alignments.BOTTOM_LEFT);
            // The bottom column is anchored bottom-left and given a negative 16dp value, so it
            // sits near the lower edge of the box independently of the upper column.
            Modifier2 bottomColumn = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.layout.a.d(modifierA2, 1.0f), 0.0f, -DimenRes.dp(16, composer), 1);
            ColumnPolicy columnMeasurePolicy2 = ColumnLayout.measurePolicy(top, start, composer, 0);
            int compoundKeyHash3 = composer.compoundKeyHash;
            ComposerScope localScope3 = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize3 = ComposedModifiers.materialize(composer, bottomColumn);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(columnMeasurePolicy2, composer, ComposeNodes.SetMeasurePolicy);
            NodeUpdates.set(localScope3, composer, ComposeNodes.SetDensity);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                Messages.reconcile(compoundKeyHash3, composer, compoundKeyHash3, reconcileCompositionKey);
            }
            NodeUpdates.set(modifierMaterialize3, composer, ComposeNodes.SetModifier);

            EntryGroup((List) groups.get(2), entries, map, sidebarEntry2, onEntrySelected, composer, groupBits);
            // Closes the bottom column. The end(true) that follows closes the outer sidebar box
            // opened first.
            composer.end(true);
            composer.end(true);
            // In the executed branch the replay block captures the default Modifiers.Companion
            // rather than the passed modifier, and it captures a null entry when the default was
            // requested.
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            sidebarEntry2 = sidebarEntry;
        }
        // endRestartGroup returns null when nothing read in this scope can trigger a
        // recomposition. Otherwise the stored block replays Sidebar with the original change and
        // default bits.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SidebarRecomposeBlock(onEntrySelected, modifier2, sidebarEntry2, arrangement2,
                    num, i, i2);
        }
    }

    /**
     * Draws the sidebar backdrop: a clipped box that carries a remembered vertical gradient
     * drawing, a rounded background image sized to the screen width, and two gradient overlays
     * stacked on top.
     */
    public static final void SidebarBackground(Modifier2 modifier, UiComposer composer, int i) {
        composer.startRestartGroup(182559640);
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        // With a single modifier slot, the mask 3 holds the forcing bit and the slot's 'same' bit.
        // A value of exactly 2 means unchanged and not forced, so the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The screen width is read from the current Configuration local in dp as an integer
            // and used as a raw float. Reading it here makes the backdrop recompose when the
            // configuration changes.
            float screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            Object rememberedValue = composer.rememberedValue();
            ConfigSupport empty = ComposerEmpty.Empty;
            // The gradient is built once per call site, because its stops are constants: black
            // from 0 to 0.74, then white at 1.0.
            if (rememberedValue == empty) {
                rememberedValue = GradientSupport.verticalStops(new ItemHolder[]{
                        new ItemHolder(0.0f, new ColorValue(ColorValue.Black)),
                        new ItemHolder(0.74f, new ColorValue(ColorValue.Black)),
                        new ItemHolder(1.0f, new ColorValue(ColorValue.White))
                }, 0.0f, 0.0f, 14);
                composer.updateRememberedValue(rememberedValue);
            }

            GradientBrush brush = (GradientBrush) rememberedValue;
            // The modifier gets the test tag sidebar_glass before clipping, so tests can find the
            // clipped container.
            Modifier2 modifierA = ExecutorConverter.clipToBounds(
                    androidx.compose.ui.platform.a.a(modifier, "sidebar_glass"));
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // This graphics-layer block has no inputs, so it is remembered once and reused on
                // every recomposition.
                rememberedValue2 = new QueryMapper2(16);
                composer.updateRememberedValue(rememberedValue2);
            }

            Modifier2 modifierB2 = androidx.compose.ui.graphics.a.a(modifierA, (Function1) rememberedValue2);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // The draw block captures the gradient remembered above. Since the brush never
                // changes after the first composition, remembering the block once is consistent
                // with it.
                rememberedValue3 = new FunctionAdapter(17, brush);
                composer.updateRememberedValue(rememberedValue3);
            }

            Modifier2 modifierC = androidx.compose.ui.draw.a.c(modifierB2, (Function1) rememberedValue3);
            BoxPolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.TOP_LEFT, false);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerScope localScope = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ComposedModifiers.materialize(composer, modifierC);
            ComposeNodeRef.Ref.getClass();
            LocalDefaultValue localValue = ComposeNodes.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            } else {
                composer.useNode();
            }

            NodeUpdates.set(boxMeasurePolicy, composer, ComposeNodes.SetMeasurePolicy);
            NodeUpdates.set(localScope, composer, ComposeNodes.SetDensity);
            NodeSetter reconcileCompositionKey = ComposeNodes.SetLayoutDirection;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                Messages.reconcile(compoundKeyHash, composer, compoundKeyHash, reconcileCompositionKey);
            }
            NodeUpdates.set(modifierMaterialize, composer, ComposeNodes.SetModifier);

            // The flags value 6 passed with the painter marks its argument as static for the
            // composer.
            ImagePainter painterResource = TableInfoReader.painterResource(R.drawable.bg_mitvpro, composer, 6);
            Modifier2 modifierT = androidx.compose.foundation.layout.a.t(androidx.compose.foundation.layout.a.b,
                    screenWidthDp);
            // A 26dp corner radius is used for both corner values of the image clip shape.
            float cornerRadius = DimenRes.dp(26, composer);
            float zero = 0;
            if (Float.compare(cornerRadius, zero) > 0) {
                Float.compare(cornerRadius, zero);
            }
            Modifier2 modifierA3 = androidx.compose.ui.graphics.a.a(modifierT,
                    new CornerShape(cornerRadius, cornerRadius, 0, true));

            // The image has no content description, so accessibility services skip it. Fit scaling
            // keeps the whole drawable visible within the sized area.
            ComposeKit.Image(painterResource, null, modifierA3, null, ContentScales.Fit, 0.0f, null, composer, 24624, 104);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier2 modifierB3 = boxScope.b();

            // The first overlay fills the box with a linear glass tint, stepping through three
            // colours at 0, 0.45 and 1.0.
            BoxLayout.Box(androidx.compose.foundation.a.a(modifierB3, GradientSupport.linearGradient(new ItemHolder[]{
                    new ItemHolder(0.0f, new ColorValue(Colors.GlassTint)),
                    new ItemHolder(0.45f, new ColorValue(Colors.GlassMid)),
                    new ItemHolder(1.0f, new ColorValue(Colors.GlassBottom))
            })), composer, 0);
            Modifier2 modifierB4 = boxScope.b();

            // The second overlay adds a radial tint from the dim glass colour at the centre to
            // white at 0.4.
            BoxLayout.Box(androidx.compose.foundation.a.a(modifierB4, GradientSupport.radialGradient(new ItemHolder[]{
                    new ItemHolder(0.0f, new ColorValue(Colors.GlassDim)),
                    new ItemHolder(0.4f, new ColorValue(ColorValue.White))
            }, 0L, 9187343241974906880L)), composer, 0);
            // Closes the backdrop box node opened above. Both overlays are its children, so they
            // are drawn after the image.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 3 makes RecomposeBlock replay SidebarBackground with the same modifier and
            // caller bits.
            endRestartGroup.block = new RecomposeBlock(i, 3, modifier);
        }
    }

    /**
     * Renders one entry group in a column. The first list is the group to draw, the second is the
     * list used for neighbour lookup, the map holds focus handles, the entry is the selected one
     * and the function is the click callback. Bits in i that the caller already filled in are
     * trusted and not recomputed.
     */
    public static final void EntryGroup(
            List list,
            List list2,
            Map map,
            SidebarEntry sidebarEntry,
            Function1 function1,
            UiComposer composer,
            int i) {
        int allBits;
        composer.startRestartGroup(-1914393857);
        // Each slot is compared only when the caller left both of its bits clear. Sidebar fills
        // the entry and callback slots, so in that path only the lists and the map are compared
        // here.
        if ((i & 6) == 0) {
            allBits = (composer.changedInstance(list) ? 4 : 2) | i;
        }
        else {
            allBits = i;
        }

        if ((i & 48) == 0) {
            allBits |= composer.changedInstance(list2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            allBits |= composer.changedInstance(map) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            allBits |= composer.changedInt(sidebarEntry == null ? -1 : sidebarEntry.ordinal()) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            allBits |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        // Same skip rule as Sidebar over five three-bit slots: the body is skipped only when every
        // slot reports 'same' and the forcing bit is clear.
        if (composer.shouldExecute(allBits & 1, (allBits & 9363) != 9362)) {
            Iterator it = list.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                // The index turns negative only after an int overflow, which would mean more
                // entries than an int can count. The helper throws, and the throw null is never
                // reached.
                if (i2 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                SidebarEntry sidebarEntry2 = (SidebarEntry) next;
                // A 10dp spacer goes before every entry except the first, so a group of three gets
                // two gaps. Both branches open a keyed replace group so the slot layout stays
                // stable.
                if (i2 > 0) {
                    composer.startReplaceGroup(-744729662);
                    float gap = DimenRes.dp(10, composer);
                    CursorUtils.Spacer(composer, androidx.compose.foundation.layout.a.e(Modifiers.Companion, gap));
                }
                else {
                    composer.startReplaceGroup(-1629315772);
                }
                composer.end(false);
                // Masking with 0xfff0 clears the forcing bit and slot 0, which held the group
                // list. EntryItem then compares its own entry in slot 0, while the remaining slots
                // keep the same meaning and pass straight through.
                EntryItem(sidebarEntry2, list2, map, sidebarEntry, function1, composer, allBits & 0xfff0);
                i2 = i3;
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 3 makes the replay block call EntryGroup again with the same arguments and
            // caller bits.
            endRestartGroup.block = new SidebarRecomposeBlock(list, list2, map, sidebarEntry, function1, i, 3);
        }
    }

    /**
     * Draws the brand logo centred in a tagged box. The modifier is the only input, so the body
     * reruns only when the modifier changes or a replay forces it.
     */
    public static final void SidebarLogo(Modifier2 modifier, UiComposer composer, int i) {
        composer.startRestartGroup(1561475683);
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // A 184dp value shapes the outer box, and the test tag sidebar_logo is attached on top
            // of the passed modifier.
            Modifier2 modifierA = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.a.p(modifier, DimenRes.dp(184, composer)), "sidebar_logo");
            BoxPolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerScope localScope = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ComposedModifiers.materialize(composer, modifierA);
            ComposeNodeRef.Ref.getClass();
            LocalDefaultValue localValue = ComposeNodes.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            }
            else {
                composer.useNode();
            }

            NodeUpdates.set(boxMeasurePolicy, composer, ComposeNodes.SetMeasurePolicy);
            NodeUpdates.set(localScope, composer, ComposeNodes.SetDensity);
            NodeSetter reconcileCompositionKey = ComposeNodes.SetLayoutDirection;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                Messages.reconcile(compoundKeyHash, composer, compoundKeyHash, reconcileCompositionKey);
            }
            NodeUpdates.set(modifierMaterialize, composer, ComposeNodes.SetModifier);
            ImagePainter painterResource = TableInfoReader.painterResource(R.drawable.logo_mitvpro, composer, 6);
            // The brand name string becomes the image's content description, so screen readers
            // announce the logo.
            String strStringResource = StringResources.stringResource(R.string.brand_name, composer);
            float logoSize = DimenRes.dp(132, composer);
            // The image is given 132dp inside the 184dp box. Inside scaling only shrinks the
            // drawable to fit and never enlarges it.
            ComposeKit.Image(painterResource, strStringResource,
                    androidx.compose.foundation.layout.a.p(Modifiers.Companion, logoSize), null, ContentScales.Inside,
                    0.0f, null, composer, 24576, 104);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 2 makes RecomposeBlock replay SidebarLogo.
            endRestartGroup.block = new RecomposeBlock(i, 2, modifier);
        }
    }

    /**
     * Shows the remaining subscription days as text, pulsing and coloured differently when fewer
     * than three days remain. When that urgent state holds, it also shows a support label read
     * from a composition local.
     */
    public static final void ExpiryBadge(int num, int i, UiComposer composer, Modifier2 modifier) {
        int dirty;
        composer.startRestartGroup(-263010001);
        if ((i & 6) == 0) {
            dirty = (composer.changedInt(num) ? 4 : 2) | i;
        }
        else {
            dirty = i;
        }

        if ((i & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Two slots here: the mask 19 keeps the forcing bit plus the 'same' bits of num and
        // modifier, and a value of 18 means both are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Under three days counts as urgent, so 0, 1 and 2 pulse and a negative count does
            // too. For example, 2 pulses and 5 does not.
            boolean z = num < 3;
            // The text is picked by count: 0 or below gives "Expires today", 1 gives "1 day left",
            // and any other value gives, for example, "7 days left".
            String colored = num <= 0 ? "Expires today" : num == 1 ? "1 day left" : num + " days left";
            float scale;
            if (z) {
                composer.startReplaceGroup(650469119);
                Float fValueOf = Float.valueOf(1.0f);
                Float fValueOf2 = Float.valueOf(1.12f);
                // The urgent badge scale loops between 1.0 and 1.12 over 450ms, reversing each
                // cycle. In the calm case the scale stays at 1.0 and no transition is created.
                scale = ((Number) ExecutorConverter.animateFloat(
                        ExecutorConverter.rememberInfiniteTransition("sidebarExpiryHeartbeat", composer), fValueOf,
                        fValueOf2,
                        ComposeKit.infiniteRepeatable(ComposeKit.tween(450, 2, Easings.LinearEasing), RepeatKind.Reverse),
                        "sidebarExpiryHeartbeatScale", composer).state.getValue()).floatValue();
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-244919185);
                composer.end(false);
                scale = 1.0f;
            }

            // The support label is read before the column opens, so a change to that local
            // recomposes the badge.
            String badgeTitle = (String) composer.consume(CompositionLocals.LocalLabel);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTAL;
            ConfigSupport start = Arrangements.Start;
            ColumnPolicy columnMeasurePolicy = ColumnLayout.measurePolicy(
                    Arrangements.spacedBy(DimenRes.dp(4, composer)), centerHorizontally, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerScope localScope = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeRef.Ref.getClass();
            LocalDefaultValue localValue = ComposeNodes.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            }
            else {
                composer.useNode();
            }
            NodeUpdates.set(columnMeasurePolicy, composer, ComposeNodes.SetMeasurePolicy);
            NodeUpdates.set(localScope, composer, ComposeNodes.SetDensity);
            NodeSetter reconcileCompositionKey = ComposeNodes.SetLayoutDirection;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                Messages.reconcile(compoundKeyHash, composer, compoundKeyHash, reconcileCompositionKey);
            }
            NodeUpdates.set(modifierMaterialize, composer, ComposeNodes.SetModifier);
            FontWeight medium = FontWeight.Medium;
            // Urgent text uses the primary colour and calm text uses the highlight colour, both
            // medium weight at 17sp.
            TextAppearance badgeStyle = TextAppearance.copy(
                    TextStyles.withWeight(medium, z ? Colors.Primary : Colors.PrimaryHighlight), 0L,
                    DimenRes.sp(17, composer), null, 0, 0, 0L, 16777213);
            Modifiers companion = Modifiers.Companion;
            Modifier2 badgeModifier = androidx.compose.ui.platform.a.a(companion, "sidebar_expiry_badge");
            boolean scaleChanged = composer.changedFloat(scale);
            Object rememberedValue = composer.rememberedValue();
            // The scale block is rebuilt whenever the animated scale changes, so each animation
            // frame gives the text a fresh layer block with the new value.
            if (scaleChanged || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new BadgeScale(scale);
                composer.updateRememberedValue(rememberedValue);
            }
            // The badge text carries the test tag sidebar_expiry_badge, and the scale layer is
            // applied after the tag.
            TextKit.Text(colored, androidx.compose.ui.graphics.a.a(badgeModifier, (Function1) rememberedValue),
                    badgeStyle, 0, false, 0, 0, composer, 0, 1016);
            // The support number is only shown while the subscription is about to expire.
            if (z && badgeTitle != null && !Strings.isBlank(badgeTitle)) {
                // The support label uses the support text colour, shares the badge's 17sp size and
                // is tagged sidebar_support_phone.
                composer.startReplaceGroup(-1391021315);
                TextAppearance supportStyle = TextAppearance.copy(TextStyles.withWeight(medium, Colors.SupportText), 0L,
                        DimenRes.sp(17, composer), null, 0, 0, 0L, 16777213);
                TextKit.Text(badgeTitle, androidx.compose.ui.platform.a.a(companion, "sidebar_support_phone"),
                        supportStyle, 0, false, 1, 0, composer, 1572912, 952);
            }
            else {
                composer.startReplaceGroup(-1407298423);
            }
            // Closes whichever label replace group was opened, so the slot layout is the same with
            // or without the label.
            composer.end(false);

            // Closes the badge column node opened earlier in this body.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeAction(num, i, modifier);
        }
    }

    /**
     * Draws one clickable entry row: a glow background, a 40dp icon box and a label. The list
     * argument is used only to find the entry's neighbours for focus order, and the map supplies
     * focus handles for this entry and its neighbours.
     */
    public static final void EntryItem(SidebarEntry sidebarEntry, List list, Map map, SidebarEntry sidebarEntry2,
            Function1 function1, UiComposer composer, int i) {
        int allBits;
        composer.startRestartGroup(1451515842);
        if ((i & 6) == 0) {
            allBits = (composer.changedInt(sidebarEntry.ordinal()) ? 4 : 2) | i;
        }
        else {
            allBits = i;
        }

        if ((i & 48) == 0) {
            allBits |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            allBits |= composer.changedInstance(map) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            allBits |= composer.changedInt(sidebarEntry2 == null ? -1 : sidebarEntry2.ordinal()) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            allBits |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        // Slots here are the entry, the neighbour list, the map, the selected entry and the
        // callback. The skip rule is the same five-slot check used by EntryGroup.
        if (composer.shouldExecute(allBits & 1, (allBits & 9363) != 9362)) {
            // indexOf returns -1 when the entry is absent from the list. In that case the previous
            // neighbour comes out null and the next lookup uses index 0.
            int iIndexOf = list.indexOf(sidebarEntry);
            int entryBits = allBits & 0xe;
            // An entry change (slot value 4) replaces the event channel, so a row reused for a
            // different entry does not carry over the old interaction state.
            boolean iChangedInstance = entryBits == 4;
            Object rememberedValue = composer.rememberedValue();
            ConfigSupport empty = ComposerEmpty.Empty;
            if (iChangedInstance || rememberedValue == empty) {
                rememberedValue = new EventChannel();
                composer.updateRememberedValue(rememberedValue);
            }

            EventChannel events = (EventChannel) rememberedValue;
            boolean zIsFocused;
            // The focus check runs only while the collected state from the event channel is true.
            // Otherwise the row counts as not focused, and the composer focus query is not called.
            if ((Boolean) KeyEvents.collectAsState(events, composer, 0).getValue()) {
                composer.startReplaceGroup(-957633746);
                zIsFocused = FocusSupport.isFocused(composer);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(378126183);
                composer.end(false);
                zIsFocused = false;
            }

            // Selection is an identity comparison of enum constants, so a null selected entry
            // never matches.
            boolean zValueOf = sidebarEntry == sidebarEntry2;
            float pulseAlpha;
            if (zIsFocused) {
                composer.startReplaceGroup(-957628562);
                Float fValueOf2 = Float.valueOf(0.45f);
                Float fValueOf3 = Float.valueOf(1.0f);
                // While focused, the glow alpha loops between 0.45 and 1.0 over 1100ms, reversing
                // each cycle. When not focused the alpha is 0, which the glow block receives as a
                // value.
                pulseAlpha = ((Number) ExecutorConverter.animateFloat(
                        ExecutorConverter.rememberInfiniteTransition("sidebarFocusPulse", composer), fValueOf2,
                        fValueOf3,
                        ComposeKit.infiniteRepeatable(ComposeKit.tween(1100, 2, Easings.LinearEasing), RepeatKind.Reverse),
                        "sidebarFocusPulseAlpha", composer).state.getValue()).floatValue();
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(378303196);
                composer.end(false);
                pulseAlpha = 0.0f;
            }

            // The density converts the dp sizes below into pixels for the draw block. Each
            // conversion sits in its own keyed replace group.
            DensityScope density = (DensityScope) composer.consume(LocalErrors.LocalDensity);
            composer.startReplaceGroup(-957625976);
            float iconSize = 34;
            // A 34dp icon size is used both for the glow geometry here and for the icon image
            // further down, so the two stay in step.
            float iconSizePx = density.toPx(DimenRes.dp(iconSize, composer));
            composer.end(false);
            composer.startReplaceGroup(-957624087);
            float highlightWidthPx = density.toPx(DimenRes.dp(232, composer));
            composer.end(false);
            composer.startReplaceGroup(-957622134);
            float highlightHeightPx = density.toPx(DimenRes.dp(52, composer));
            composer.end(false);
            composer.startReplaceGroup(-957620216);
            float barWidthPx = density.toPx(DimenRes.dp(3, composer));
            composer.end(false);
            composer.startReplaceGroup(-957618294);
            float strokeWidthPx = density.toPx(DimenRes.dp(2, composer));
            composer.end(false);

            // The ring and fill colours are constant fields and are not among the compared inputs
            // of the glow block below.
            long j = Colors.FocusRing;
            long j2 = Colors.FocusFill;
            int i2;
            // The highlight flag is 1 when the entry is selected or focused, and 0 only when it is
            // neither. It switches the icon tint and the label colour to the active colour.
            if (!zValueOf && !zIsFocused) {
                i2 = 0;
            }
            else {
                i2 = 1;
            }
            VerticalAlign centerVertically = Alignments.CENTER_VERTICAL;
            Modifiers companion = Modifiers.Companion;
            Modifier2 modifierA = androidx.compose.foundation.layout.a.e(
                    androidx.compose.foundation.layout.a.d(companion, 1.0f), DimenRes.dp(64, composer));
            // Non-short-circuit | is used so every changed call runs on every pass. Each call
            // consumes a composer slot, so skipping one would shift the slots read by the others.
            boolean zM = composer.changedFloat(highlightHeightPx) | composer.changedBoolean(zValueOf)
                    | composer.changedFloat(iconSizePx) | composer.changedFloat(highlightWidthPx)
                    | composer.changedBoolean(zIsFocused) | composer.changedFloat(barWidthPx)
                    | composer.changedFloat(pulseAlpha) | composer.changedFloat(strokeWidthPx);

            Object rememberedValue3 = composer.rememberedValue();
            // The glow block is rebuilt when any of the eight compared inputs changes, for example
            // on every frame of the focus pulse, because pulseAlpha changes.
            if (zM || rememberedValue3 == empty) {
                rememberedValue3 = new GlowBorder(highlightHeightPx, zValueOf, j, iconSizePx, highlightWidthPx,
                        zIsFocused, barWidthPx, j2, pulseAlpha, strokeWidthPx);
                composer.updateRememberedValue(rememberedValue3);
            }

            Modifier2 modifierA2 = androidx.compose.ui.draw.a.a(modifierA, (Function1) rememberedValue3);
            Checks.checkParameter(sidebarEntry, "entry");
            // Locale.ROOT keeps the lowercase form independent of the device language, so the tag
            // for Live is always sidebar_live.
            String string = sidebarEntry.name().toLowerCase(Locale.ROOT);
            Checks.checkExpression(string, "toLowerCase(...)");

            // The row takes this entry's focus handle from the shared map after the tag is
            // applied, and that handle is what neighbouring rows point at.
            Modifier2 modifierB2 = androidx.compose.ui.focus.a.b(
                    androidx.compose.ui.platform.a.a(modifierA2, "sidebar_".concat(string)),
                    (Arrangement2) MapUtils.getValue(sidebarEntry, map));

            // Focus moves to the neighbouring entries of this group.
            SidebarEntry sidebarEntry3 = (SidebarEntry) ListUtils.getOrNull(iIndexOf - 1, list);
            Arrangement2 arrangement2 = null;
            // Neighbours are the entries just before and after in the passed list. The first entry
            // has no previous neighbour and the last has no next one, so those handles stay null.
            Arrangement2 arrangement2OrNull = sidebarEntry3 != null
                    ? (Arrangement2) MapUtils.getValue(sidebarEntry3, map) : null;
            SidebarEntry sidebarEntry4 = (SidebarEntry) ListUtils.getOrNull(iIndexOf + 1, list);
            if (sidebarEntry4 != null) {
                arrangement2 = (Arrangement2) MapUtils.getValue(sidebarEntry4, map);
            }

            // The previous and next handles are passed as the two focus directions, and the
            // remaining directions are left null.
            Modifier2 modifierA3 = FocusSupport.focusOrder(modifierB2, arrangement2OrNull, arrangement2, null, null, 12);
            // The click action is rebuilt when the entry changed (slot 0 equals 4) or the callback
            // changed (slot 4 equals 16384), so it never calls a stale callback with a stale
            // entry.
            boolean iChanged = (entryBits == 4) | ((allBits & 57344) == 16384);

            Object rememberedValue4 = composer.rememberedValue();
            if (iChanged || rememberedValue4 == empty) {
                rememberedValue4 = new SwitchTask(12, function1, sidebarEntry);
                composer.updateRememberedValue(rememberedValue4);
            }

            // The event channel is passed to clickable here, which ties its interaction state to
            // the focus gate read earlier in this method.
            Modifier2 modifierClickable2 = FocusSupport.clickable(modifierA3, (Action2) rememberedValue4, null, 1.0f,
                    false, null, events, null, false, false, composer, 27648, 466);
            RowPolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            ComposerScope localScope = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ComposedModifiers.materialize(composer, modifierClickable2);
            ComposeNodeRef.Ref.getClass();
            LocalDefaultValue localValue = ComposeNodes.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            }
            else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            NodeUpdates.set(rowMeasurePolicy, composer, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodes.SetDensity;
            NodeUpdates.set(localScope, composer, setDensity);
            NodeSetter reconcileCompositionKey = ComposeNodes.SetLayoutDirection;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                Messages.reconcile(compoundKeyHash, composer, compoundKeyHash, reconcileCompositionKey);
            }
            NodeSetter setModifier = ComposeNodes.SetModifier;
            NodeUpdates.set(modifierMaterialize, composer, setModifier);
            // A 58dp leading spacer indents the icon, and a 16dp spacer after the icon box
            // separates it from the label.
            CursorUtils.Spacer(composer, androidx.compose.foundation.layout.a.t(companion, DimenRes.dp(58, composer)));
            Modifier2 iconBox = androidx.compose.foundation.layout.a.t(companion, DimenRes.dp(40, composer));
            BoxPolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int compoundKeyHash2 = composer.compoundKeyHash;
            ComposerScope localScope2 = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize2 = ComposedModifiers.materialize(composer, iconBox);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localValue);
            }
            else {
                composer.useNode();
            }
            NodeUpdates.set(boxMeasurePolicy, composer, setMeasurePolicy);
            NodeUpdates.set(localScope2, composer, setDensity);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                Messages.reconcile(compoundKeyHash2, composer, compoundKeyHash2, reconcileCompositionKey);
            }
            NodeUpdates.set(modifierMaterialize2, composer, setModifier);
            ImagePainter painterResource = TableInfoReader.painterResource(sidebarEntry.iconRes, composer, 0);
            // The tint follows the highlight flag: the active colour when selected or focused, and
            // the highlight colour otherwise.
            long tint = i2 != 0 ? Colors.TextActive : Colors.PrimaryHighlight;
            TintFilter tintFilter = new TintFilter(tint, 5);
            ComposeKit.Image(painterResource, null,
                    androidx.compose.foundation.layout.a.p(companion, DimenRes.dp(iconSize, composer)), null, null,
                    0.0f, tintFilter, composer, 48, 56);
            composer.end(true);
            CursorUtils.Spacer(composer, androidx.compose.foundation.layout.a.t(companion, DimenRes.dp(16, composer)));
            // The label uses the same colour rule as the icon at 24sp, so icon and text change
            // state together.
            TextKit.Text(sidebarEntry.label, null,
                    TextAppearance.copy(TextStyles.withColor(null, i2 != 0 ? Colors.TextActive : Colors.PrimaryHighlight, 1),
                            0L, DimenRes.sp(24, composer), null, 0, 0, 0L, 16777213),
                    0, false, 0, 0, composer, 0, 1018);
            // Closes the row node. The icon box was closed earlier by the end(true) after the
            // image.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 2 makes the replay block call EntryItem with the same arguments and caller
            // bits.
            endRestartGroup.block = new SidebarRecomposeBlock(sidebarEntry, list, map, sidebarEntry2, function1, i, 2);
        }
    }

    /** Replays Sidebar (7 arguments) with the caller's change and default bits. */
    static final class SidebarRecomposeBlock implements Function2 {
        /**
         * The fields a to e hold the five replayed arguments in call order, and their types depend
         * on kind.
         */
        final Object a;
        final Object b;
        final Object c;
        final Object d;
        final Object e;
        final int changed;
        /**
         * Kind 0 replays Sidebar, 2 replays EntryItem and 3 replays EntryGroup. Defaults is used
         * only for Sidebar.
         */
        final int kind;
        final int defaults;

        SidebarRecomposeBlock(Function1 onEntrySelected, Modifier2 modifier, SidebarEntry entry,
                Arrangement2 liveFocus, Integer num, int changed, int defaults) {
            // This overload is used only for Sidebar. It sets kind to 0 so invoke falls through to
            // the Sidebar branch and keeps the default bits.
            this(onEntrySelected, modifier, entry, liveFocus, num, changed, 0, defaults);
        }

        /** Kind 3 replays EntryGroup, kind 2 EntryItem. */
        SidebarRecomposeBlock(Object a, List b, Map c, SidebarEntry d, Function1 e, int changed, int kind) {
            this(a, b, c, d, e, changed, kind, 0);
        }

        private SidebarRecomposeBlock(Object a, Object b, Object c, Object d, Object e, int changed, int kind,
                int defaults) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.changed = changed;
            this.kind = kind;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedInt) {
            // Setting bit 1 forces the replayed body to run. The second argument of invoke is
            // ignored, and the stored caller bits are used instead.
            int flags = MovieComposables.spreadBits(changed | 1);
            if (kind == 3) {
                EntryGroup((List) a, (List) b, (Map) c, (SidebarEntry) d, (Function1) e, (UiComposer) composer, flags);
            } else if (kind == 2) {
                EntryItem((SidebarEntry) a, (List) b, (Map) c, (SidebarEntry) d, (Function1) e, (UiComposer) composer,
                        flags);
            } else {
                // Any kind other than 2 or 3 reaches this branch, and the stored default bits go
                // back to Sidebar unchanged.
                Sidebar((Function1) a, (Modifier2) b, (SidebarEntry) c, (Arrangement2) d, (Integer) e,
                        (UiComposer) composer, flags, defaults);
            }
            return Unit.INSTANCE;
        }
    }

    /** Replays SidebarLogo (kind 2) or SidebarBackground (kind 3). */
    static final class RecomposeBlock implements Function2 {
        /**
         * The stored bits are the caller's original change bits, and kind chooses the replayed
         * function.
         */
        final int changed;
        final int kind;
        final Modifier2 modifier;

        RecomposeBlock(int changed, int kind, Modifier2 modifier) {
            this.changed = changed;
            this.kind = kind;
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object composer, Object changedInt) {
            // The low bit is set here too, so the replayed body runs regardless of the other
            // stored slots.
            int flags = MovieComposables.spreadBits(changed | 1);
            if (kind == 2) {
                SidebarLogo(modifier, (UiComposer) composer, flags);
            } else {
                SidebarBackground(modifier, (UiComposer) composer, flags);
            }
            return Unit.INSTANCE;
        }
    }
}
