/*
 * Supplies the content for one item of two scrolling collections. Each call receives a scope, an
 * item index, the composer and change flags, reads the item at that index from items, and emits
 * its UI. Variant 0 draws a live channel row with a number, a name and a favorite star, and wires
 * focus targets, click, long-click, focus-change and star-tap handlers. Variant 1 draws a library
 * card in a six-column grid and sets focus neighbors at the grid's edges. The constructor that
 * runs fixes the variant and stores its arguments in shared fields, and k casts them back by
 * variant, so a field's runtime type depends on which constructor ran.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.List;
import java.util.Set;

import app.core.a41;
import app.core.a54;
import app.core.ai1;
import app.core.cx2;
import app.core.da2;
import app.core.e41;
import app.core.e62;
import app.core.f50;
import app.core.g41;
import app.core.gp1;
import app.core.i12;
import app.core.i9;
import app.core.ic3;
import app.core.j50;
import app.core.jx0;
import app.core.ke0;
import app.core.o10;
import app.core.o11;
import app.core.ol1;
import app.core.pn2;
import app.core.r50;
import app.core.r9;
import app.core.vf1;
import app.core.vq;
import app.core.xa4;
import app.core.yp1;
import app.core.z31;
import app.core.zs;

/**
 * Both constructors call super(4), giving Kotlin's Lambda an arity of 4 to match the four
 * arguments that k receives.
 */
public final class ChannelRowContent extends Lambda implements g41 {
    /**
     * The first constructor sets 0 (channel row) and the second sets 1 (library grid); k treats
     * any value other than 0 as the grid case.
     */
    public final int variant;
    public final List items;
    /**
     * Holds a z31 in variant 0, which is used to build the selected row's RetryLoopCoroutine. In
     * variant 1 it holds an o11 that is attached to the card at the tracker's focused index.
     */
    public final Object extra;
    /**
     * Holds the z31 that goes into each ChannelClickAction in variant 0, and the FocusTracker in
     * variant 1.
     */
    public final Object source;
    /**
     * Holds the selected channel Integer in variant 0, which may be null when nothing is selected,
     * and the ListState in variant 1.
     */
    public final Object selectedId;
    /**
     * Holds the PickerState in variant 0; in variant 1 it holds an a41 that is passed into each
     * LibraryItemClick.
     */
    public final Object state;
    public final o11 onRowFocusLeft;
    public final o11 onRowFocus;
    public final a41 onRowClick;
    public final a41 onRowFocusRight;
    public final o11 onRowFocusUp;

    /**
     * Variant 0 constructor: list must hold SearchResult items, because k casts each one to that
     * type.
     */
    public ChannelRowContent(List list, Integer num, o11 focusRequester, z31 action, PickerState pickerState, o11 focusRequester2, a41 function1, z31 action2, a41 function12, o11 focusRequester3) {
        super(4);
        this.variant = 0;
        this.items = list;
        this.selectedId = num;
        this.onRowFocus = focusRequester;
        this.extra = action;
        this.state = pickerState;
        this.onRowFocusLeft = focusRequester2;
        this.onRowClick = function1;
        this.source = action2;
        this.onRowFocusRight = function12;
        this.onRowFocusUp = focusRequester3;
    }

    /**
     * Variant 1 constructor: list must hold QueryEvent items. The arguments land in differently
     * named fields than in variant 0; for example, focusRequester4 goes into extra and function13
     * goes into state.
     */
    public ChannelRowContent(List list, ListState listState, o11 focusRequester, o11 focusRequester2, o11 focusRequester3, o11 focusRequester4, a41 function1, FocusTracker focusTracker, a41 function12, a41 function13) {
        super(4);
        this.variant = 1;
        this.items = list;
        this.selectedId = listState;
        this.onRowFocus = focusRequester;
        this.onRowFocusLeft = focusRequester2;
        this.onRowFocusUp = focusRequester3;
        this.extra = focusRequester4;
        this.onRowClick = function1;
        this.source = focusTracker;
        this.onRowFocusRight = function12;
        this.state = function13;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        Object extra = this.extra;
        o11 onRowFocusUp = this.onRowFocusUp;
        o11 onRowFocus = this.onRowFocus;
        Modifier2 companion = ModifierCompanion.INSTANCE;
        List items = this.items;
        Object selectedId = this.selectedId;
        a41 onRowClick = this.onRowClick;
        // Each value read back by composer.I() is compared against this marker. A cached object is
        // rebuilt and stored through e0 when the read-back value equals it or when any of its
        // dependency checks reports true.
        a54 empty = j50.a;
        Object state = this.state;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    yp1 itemScope = (yp1) obj;
                    int index = ((Number) obj2).intValue();
                    r50 composer = (r50) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    z31 onSource = (z31) source;
                    z31 onExtra = (z31) extra;
                    Integer selected = (Integer) selectedId;
                    PickerState pickerState = (PickerState) state;
                    int flags;
                    // The bit pairs 6 and 0x30 of changedFlags cover the scope and the index. When
                    // a pair is zero, it is filled from a check on the argument: 4 or 2 for the
                    // scope, 32 or 16 for the index.
                    if ((changedFlags & 6) == 0) {
                        flags = (composer.h(itemScope) ? 4 : 2) | changedFlags;
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer.f(index) ? 32 : 16;
                    }
                    // Worked example: for flags 0x92, 0x92 & 0x93 equals 146, so the second
                    // argument is false; for 0x94 the result is 144, so it is true. When L returns
                    // false, the else branch calls composer.O() and the row is not emitted.
                    if (composer.L(flags & 1, (flags & 0x93) != 146)) {
                        SearchResult channel = (SearchResult) items.get(index);
                        composer.T(-379615004);
                        int channelId = channel.id;
                        // The effect below is set up only for the row whose id equals the selected
                        // id; a null selection skips it for every row.
                        if (selected == null || selected.intValue() != channelId) {
                            composer.T(-420409393);
                        } else {
                            composer.T(-379722358);
                            Integer effectKey = channelId;
                            boolean effectChanged = composer.h(onRowFocus) | composer.h(onExtra);
                            Object effect = composer.I();
                            // The RetryLoopCoroutine is rebuilt only when onRowFocus or onExtra
                            // changed or nothing was stored yet. It is then passed to ke0.i with
                            // the channel id as the key.
                            if (effectChanged || effect == empty) {
                                effect = new RetryLoopCoroutine(onExtra, onRowFocus, null, 0);
                                composer.e0(effect);
                            }
                            ke0.i(effectKey, composer, (e41) effect);
                        }
                        composer.q(false);
                        Set favoriteIds = pickerState.favoriteIds;
                        Integer activeId = pickerState.activeId;
                        // This favorite test decides the name color, the star glyph and the second
                        // key of the star's pointer-input element.
                        boolean contains = favoriteIds.contains(channelId);
                        Object rememberedSource = composer.I();
                        // The interaction source is created once, on the first pass when nothing
                        // is stored. The highlight check and tvClickable share the same instance.
                        if (rememberedSource == empty) {
                            rememberedSource = new da2();
                            composer.e0(rememberedSource);
                        }
                        da2 interactionSource = (da2) rememberedSource;
                        boolean highlighted;
                        // The row counts as highlighted only while KeyEvents.o reports true for
                        // the interaction source and FocusStyles reports a visible focus
                        // indicator; otherwise the second check is skipped and the value is false.
                        if ((Boolean) KeyEvents.o(interactionSource, composer, 6).getValue()) {
                            composer.T(403435871);
                            highlighted = FocusStyles.isFocusIndicatorVisible(composer);
                            composer.q(false);
                        } else {
                            composer.T(-378388650);
                            composer.q(false);
                            highlighted = false;
                        }
                        // The outer box fills the full width (fraction 1.0) and is 50 dp tall; the
                        // clickable row, the star box and the separator are emitted inside it.
                        Modifier2 rowModifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.d(companion, 1.0F),
                                Dimens.dp(50, composer));
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int compositeKey = composer.P;
                        pn2 localMap = composer.n();
                        Modifier2 materialized = xa4.C(composer, rowModifier);
                        f50.b.getClass();
                        LocalDefaultValue nodeFactory = f50.b;
                        composer.X();
                        // The same node sequence repeats for the outer box, the row and the star
                        // box. The measure policy, local map and modifier go through the f50
                        // setters, and the composite-key setter runs only when composer.O is true
                        // or the stored value differs from the key.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        i9 setMeasurePolicy = f50.e;
                        e62.u(boxPolicy, composer, setMeasurePolicy);
                        i9 setLocalMap = f50.d;
                        e62.u(localMap, composer, setLocalMap);
                        i9 setCompositeKey = f50.f;
                        if (composer.O || !ai1.l(composer.I(), compositeKey)) {
                            Messages.H(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        i9 setModifier = f50.c;
                        e62.u(materialized, composer, setModifier);
                        float horizontalPadding = Dimens.dp(3, composer);
                        float verticalPadding = Dimens.dp(2, composer);
                        Modifier2 paddedModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.c,
                                horizontalPadding, verticalPadding);
                        float cornerRadius = 22;
                        // Background and border share one condition. A row that is highlighted, or
                        // whose id equals pickerState.activeId, gets AppColors.selectedBackground
                        // and a 1 dp AppColors.highlight border in the same 22 dp rounded shape;
                        // any other row gets o10.f and no border.
                        Modifier2 backgroundModifier = androidx.compose.foundation.a.b(ExecutorConverter.r(paddedModifier, ShapeDefaults.rounded(Dimens.dp(cornerRadius, composer))),
                                !highlighted && (activeId == null || channelId != activeId.intValue()) ? o10.f : AppColors.selectedBackground, KeyEvents.i);
                        Modifier2 borderModifier;
                        if (!highlighted && (activeId == null || channelId != activeId.intValue())) {
                            composer.T(198869345);
                            composer.q(false);
                            borderModifier = companion;
                        } else {
                            composer.T(198865854);
                            borderModifier = r9.f(companion, Dimens.dp(1, composer), AppColors.highlight, ShapeDefaults.rounded(Dimens.dp(cornerRadius, composer)));
                            composer.q(false);
                        }
                        // Example tag: index 4 gives "live_channel_row_4". The number label and
                        // the star control use the same index suffix.
                        Modifier2 taggedModifier = androidx.compose.ui.platform.a.a(backgroundModifier.c(borderModifier), "live_channel_row_" + index);
                        boolean focusChanged = composer.h(channel) | composer.j(pickerState);
                        Object focusCallback = composer.I();
                        // BoundCallback(1, channel, pickerState) is rebuilt only when the channel
                        // or pickerState changes, and is applied to the row through ic3.a.
                        if (focusChanged || focusCallback == empty) {
                            focusCallback = new BoundCallback(1, channel, pickerState);
                            composer.e0(focusCallback);
                        }
                        Modifier2 focusModifier = ic3.a(taggedModifier, (a41) focusCallback);
                        // Only the row at pickerState.focusedChannel receives onRowFocusUp. The
                        // selected row also receives onRowFocus just below.
                        if (index == pickerState.focusedChannel) {
                            focusModifier = focusModifier.c(androidx.compose.ui.focus.a.b(companion, onRowFocusUp));
                        }
                        // The selected row also gets onRowFocus attached. Every row passes
                        // onRowFocusLeft as one neighbor argument to focusNeighbors, with the
                        // other slots null.
                        Modifier2 neighborModifier = FocusStyles.focusNeighbors(selected != null && channelId == selected.intValue()
                                ? focusModifier.c(androidx.compose.ui.focus.a.b(companion, onRowFocus)) : focusModifier, null, null, this.onRowFocusLeft, null, 11);
                        CornerShape shape = ShapeDefaults.rounded(Dimens.dp(cornerRadius, composer));
                        boolean clickChanged = composer.h(onRowClick);
                        // Because & binds before ^, this is (flags & 0x70) ^ 0x30. With index bits
                        // 0x20 the result is 0x10, and the later test (flags & 0x30) == 32 already
                        // marks the index as changed. With 0x10 the result is exactly 32, so
                        // neither index test passes. Only when bit 0x40 is also set does the
                        // result exceed 32, and then composer.f(index) decides.
                        int indexFlags = flags & 0x70 ^ 0x30;
                        // Because of the index term, each row reuses its cached ChannelClickAction
                        // until onRowClick, its index or onSource changes.
                        boolean onClickChanged = clickChanged | (indexFlags > 32 && composer.f(index) || (flags & 0x30) == 32) | composer.h(onSource);
                        Object rememberedClick = composer.I();
                        if (onClickChanged || rememberedClick == empty) {
                            rememberedClick = new ChannelClickAction(index, onSource, onRowClick);
                            composer.e0(rememberedClick);
                        }
                        z31 clickAction = (z31) rememberedClick;
                        a41 onRowFocusRight = this.onRowFocusRight;
                        // RowLongClick is built from onRowFocusRight and the index, and
                        // RowFocusChange from onRowClick and the index. Each is cached against its
                        // own two dependencies.
                        boolean longClickChanged = composer.h(onRowFocusRight) | (indexFlags > 32 && composer.f(index) || (flags & 0x30) == 32);
                        Object rememberedLongClick = composer.I();
                        if (longClickChanged || rememberedLongClick == empty) {
                            rememberedLongClick = new RowLongClick(onRowFocusRight, index, 0);
                            composer.e0(rememberedLongClick);
                        }
                        z31 longClickAction = (z31) rememberedLongClick;
                        boolean focusChangeChanged = composer.h(onRowClick) | (indexFlags > 32 && composer.f(index) || (flags & 0x30) == 32);
                        Object rememberedFocusChange = composer.I();
                        if (focusChangeChanged || rememberedFocusChange == empty) {
                            rememberedFocusChange = new RowFocusChange(onRowClick, index, 0);
                            composer.e0(rememberedFocusChange);
                        }
                        // tvClickable receives the neighbor-wired modifier, the click action, the
                        // rounded shape, the interaction source and the two index-bound callbacks.
                        // Its result is passed with 14 dp to layout.a.l.
                        Modifier2 clickableModifier = androidx.compose.foundation.layout.a.l(FocusStyles.tvClickable(neighborModifier, clickAction, shape, 1.0F, false,
                                longClickAction, interactionSource, (a41) rememberedFocusChange, false, false, composer, 1600512, 384),
                                Dimens.dp(14, composer), 0.0F, 2);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        pn2 rowLocalMap = composer.n();
                        Modifier2 rowMaterialized = xa4.C(composer, clickableModifier);
                        composer.X();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        e62.u(rowPolicy, composer, setMeasurePolicy);
                        e62.u(rowLocalMap, composer, setLocalMap);
                        if (composer.O || !ai1.l(composer.I(), rowKey)) {
                            Messages.H(rowKey, composer, rowKey, setCompositeKey);
                        }
                        e62.u(rowMaterialized, composer, setModifier);
                        Integer number = channel.number;
                        String numberText;
                        String numberLabel;
                        // A missing channel number shows "---"; otherwise the decimal text of the
                        // number goes through Strings.k0 with 3.
                        if (number == null || (numberText = String.valueOf(number.intValue())) == null || (numberLabel = Strings.k0(numberText, 3)) == null) {
                            numberLabel = "---";
                        }
                        long textColor = AppColors.text;
                        TextAppearance numberStyle = TextStyle.create(SpanStyles.create(null, textColor, 1), 0L, Dimens.sp(18, composer), null, 0, 0, 0L, 16777213);
                        FocusDirections.G(numberLabel,
                                androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(companion,
                                Dimens.dp(64, composer)), "live_channel_number_" + index), numberStyle, 0, false, 1, 0, composer, 1769472,
                                920);
                        String channelName = channel.name;
                        // The name is drawn at 22 sp, in AppColors.favorite for favorites and in
                        // the normal text color otherwise. It takes the leftover row width through
                        // a LayoutWeightElement with weight 1 and fill set to true.
                        TextAppearance nameStyle = TextStyle.create(SpanStyles.create(null, contains ? AppColors.favorite : textColor, 1), 0L, Dimens.sp(22, composer), null, 0, 0, 0L,
                                16777213);
                        if (!(1.0F > 0.0)) {
                            vf1.a("invalid weight; must be greater than zero");
                        }
                        FocusDirections.G(channelName,
                                androidx.compose.foundation.layout.a.n(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F,
                                Dimens.dp(42, composer), 0.0F, 11), nameStyle, 2, false, 1, 0, composer, 1597440, 936);
                        composer.q(true);
                        BoxAlign centerEnd = Alignments.CENTER_END;
                        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                        // The star box is aligned to the outer box's center-end, has 8 dp passed
                        // as padding, is 38 dp square, and is tagged "live_favorite_control_"
                        // followed by the index.
                        Modifier2 favoriteAligned = androidx.compose.foundation.layout.a.n(boxScope.a(companion, centerEnd), 0.0F, 0.0F, Dimens.dp(8, composer), 0.0F,
                                11);
                        float favoriteSize = 38;
                        Modifier2 favoriteModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.t(favoriteAligned,
                                Dimens.dp(favoriteSize, composer)), Dimens.dp(favoriteSize, composer)), "live_favorite_control_" + index);
                        Integer pointerKey = channelId;
                        Boolean favoriteKey = contains;
                        boolean tapChanged = composer.h(onRowFocusRight) | (indexFlags > 32 && composer.f(index) || (flags & 0x30) == 32);
                        Object rememberedTap = composer.I();
                        if (tapChanged || rememberedTap == empty) {
                            rememberedTap = new FavoriteTapHandler(index, onRowFocusRight);
                            composer.e0(rememberedTap);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedTap;
                        // The pointer-input element is keyed on the channel id and the favorite
                        // state, so its handler restarts when either one changes.
                        // FavoriteTapHandler itself is rebuilt only when onRowFocusRight or the
                        // index changes.
                        Modifier2 favoriteInput = favoriteModifier.c(new SuspendPointerInputElement(pointerKey, favoriteKey, handler, 4));
                        BoxPolicy iconPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int iconKey = composer.P;
                        pn2 iconLocalMap = composer.n();
                        Modifier2 iconMaterialized = xa4.C(composer, favoriteInput);
                        composer.X();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        e62.u(iconPolicy, composer, setMeasurePolicy);
                        e62.u(iconLocalMap, composer, setLocalMap);
                        if (composer.O || !ai1.l(composer.I(), iconKey)) {
                            Messages.H(iconKey, composer, iconKey, setCompositeKey);
                        }
                        e62.u(iconMaterialized, composer, setModifier);
                        // Favorites show a filled star in AppColors.highlight; other channels show
                        // a hollow star in the text color. Both are drawn at 23 sp.
                        FocusDirections.G(contains ? "★" : "☆", null,
                                TextStyle.create(SpanStyles.create(null, contains ? AppColors.highlight : textColor, 1), 0L, Dimens.sp(23, composer), null, 0, 0, 0L,
                                16777213), 0, false, 0, 0, composer, 0, 1018);
                        composer.q(true);
                        // The separator is placed at the bottom center of the outer box, below the
                        // row and the star box.
                        LiveUiUtils.horizontalSeparator(boxScope.a(companion, Alignments.BOTTOM_CENTER), composer, 0);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.O();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Grid branch: the change-flag word is built as in variant 0. The QueryEvent
                    // at index then becomes a 156 by 252 dp card tagged "library_item_" followed
                    // by the item's id.
                    gp1 gridScope = (gp1) obj;
                    int index = ((Number) obj2).intValue();
                    r50 composer = (r50) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    FocusTracker focusTracker = (FocusTracker) source;
                    ListState listState = (ListState) selectedId;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (composer.h(gridScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer.f(index) ? 32 : 16;
                    }
                    if (composer.L(flags & 1, (flags & 0x93) != 146)) {
                        QueryEvent item = (QueryEvent) items.get(index);
                        composer.T(-1657288141);
                        // vq.O is applied to listState.items, and a negative result is clamped to
                        // 0 before rounding down to a multiple of 6. Worked example: 13 gives
                        // lastRowStart 12, so indices 12 and 13 form the last row.
                        int lastIndex = vq.O(listState.items);
                        // First index of the last row of six
                        int lastRowStart = (lastIndex < 0 ? 0 : lastIndex) / 6 * 6;
                        String title = item.getTitle();
                        String subtitle = item.getSubtitle();
                        Double rating = item.getRating();
                        Modifier2 cardModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.t(companion,
                                Dimens.dp(156, composer)), Dimens.dp(252, composer)), "library_item_" + item.getId());
                        // Only cards in the first column, whose index is divisible by 6, pass
                        // onRowFocus as the third focusNeighbors argument; the other columns pass
                        // null.
                        o11 leftNeighbor = index % 6 != 0 ? null : onRowFocus;
                        // Edge wiring: first-row cards (index < 6) get onRowFocusLeft in the first
                        // slot, and last-row cards get o11.c in the second. The card whose index
                        // equals vq.O(listState.items) gets o11.c in the fourth slot. Index 0 also
                        // gets onRowFocusUp, and the card at focusTracker.focusedIndex() gets the
                        // o11 held in extra.
                        Modifier2 focusModifier = FocusStyles.focusNeighbors(cardModifier, index < 6 ? this.onRowFocusLeft : null, index >= lastRowStart ? o11.c : null, leftNeighbor,
                                index == vq.O(listState.items) ? o11.c : null, 0)
                                .c(index == 0 ? androidx.compose.ui.focus.a.b(companion, onRowFocusUp) : companion)
                                .c(index == focusTracker.focusedIndex() ? androidx.compose.ui.focus.a.b(companion, (o11) extra) : companion);
                        boolean focusChanged = composer.h(onRowClick) | composer.j(item);
                        Object focusCallback = composer.I();
                        if (focusChanged || focusCallback == empty) {
                            // BoundCallback(3, onRowClick, item) is rebuilt when onRowClick or the
                            // item changes, then passed to focus.a.c together with the card
                            // modifier.
                            focusCallback = new BoundCallback(3, onRowClick, item);
                            composer.e0(focusCallback);
                        }
                        Modifier2 itemModifier = androidx.compose.ui.focus.a.c(focusModifier, (a41) focusCallback);
                        // The card's click action is cached against the tracker, the index, the
                        // item, onRowFocusRight and the a41 in state. A change in any of them
                        // builds a new LibraryItemClick.
                        boolean clickChanged = composer.h(focusTracker) | ((flags & 0x70 ^ 0x30) > 32 && composer.f(index) || (flags & 0x30) == 32)
                                | composer.j(item) | composer.h(this.onRowFocusRight) | composer.h((a41) state);
                        Object rememberedClick = composer.I();
                        if (clickChanged || rememberedClick == empty) {
                            a41 onStateChange = (a41) state;
                            FocusTracker tracker = (FocusTracker) source;
                            a41 onRowFocusRight = this.onRowFocusRight;
                            rememberedClick = new LibraryItemClick(index, item, onRowFocusRight, onStateChange, tracker);
                            composer.e0(rememberedClick);
                        }
                        // The card gets the item's title, subtitle and rating, the cached click
                        // action and the focus-wired modifier.
                        LibraryCards.libraryCard(title, subtitle, (z31) rememberedClick, itemModifier, rating, null, composer, 0, 96);
                        composer.q(false);
                    } else {
                        composer.O();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
