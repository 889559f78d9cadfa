/*
 * Draws one row of the library category list inside a lazy list: a number and the category name,
 * on a rounded background that changes with focus and with whether the category is the current
 * one. Each call reads the category at the item index from state.b and keeps its interaction
 * source, effect, semantics, focus and click objects in composer slots, rebuilding each only when
 * its keys change. For the item at selectedIndex while selected is false, it also runs an effect
 * through DelayKt.g. Clicks go to a CategoryClickAction built from the index, onSelect and
 * onLongPress.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

public final class LibraryCategoryItem implements Function4 {
    public final LibraryUiState state;
    public final int selectedIndex;
    public final boolean selected;
    public final ContentType libraryType;
    public final ArrayList actions;
    public final Listener onCategoryClick;
    public final List itemModifiers;
    public final Arrangement2 firstItemShape;
    public final Arrangement2 nonEmptyItemShape;
    public final Arrangement2 defaultItemShape;
    public final Function1 onFocus;
    public final CategorySelectHandler onSelect;
    public final Callback onLongPress;
    public final boolean rtl;

    public LibraryCategoryItem(LibraryUiState state, int selectedIndex, boolean selected, ContentType libraryType, ArrayList actions, Listener onCategoryClick, List itemModifiers, Arrangement2 firstItemShape, Arrangement2 nonEmptyItemShape, Arrangement2 defaultItemShape, Function1 onFocus, CategorySelectHandler onSelect, Callback onLongPress, boolean rtl) {
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.selected = selected;
        this.libraryType = libraryType;
        this.actions = actions;
        this.onCategoryClick = onCategoryClick;
        this.itemModifiers = itemModifiers;
        this.firstItemShape = firstItemShape;
        this.nonEmptyItemShape = nonEmptyItemShape;
        this.defaultItemShape = defaultItemShape;
        this.onFocus = onFocus;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.rtl = rtl;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        // The item index selects both the category in state.b and the entry in itemModifiers, so
        // both lists need at least index+1 entries.
        int itemIndex = (Integer) index;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.q(lazyItemScope, "$this$items");
        // If neither bit of 48 is set, the index status is folded in as 32 when
        // composer.f(itemIndex) is true and 16 otherwise; the key checks below read it back as
        // (changed & 112) == 32.
        if ((changed & 48) == 0) {
            changed |= composer.f(itemIndex) ? 32 : 16;
        }
        // The row is emitted only when composer.L returns true; the else branch calls composer.O()
        // instead.
        if (composer.L(changed & 1, (changed & 145) != 144)) {
            LibraryUiState state = this.state;
            CategoryEvent category = (CategoryEvent) state.b.get(itemIndex);
            Object interactionSlot = composer.I();
            a54 empty = j50.a;
            // A slot equal to j50.a means nothing was stored yet, so the da2 is created once and
            // then read back on later recompositions.
            if (interactionSlot == empty) {
                interactionSlot = new da2();
                composer.e0(interactionSlot);
            }
            da2 interactionSource = (da2) interactionSlot;
            State focusedState = KeyEvents.o(interactionSource, composer, 6);
            int selectedIndex = this.selectedIndex;
            List list = this.itemModifiers;
            if (itemIndex == selectedIndex && !this.selected) {
                composer.T(-1287587044);
                String categoryId = category.id;
                Listener listener = this.onCategoryClick;
                boolean effectKeysChanged = (changed & 112) == 32 | (composer.j(listener) | composer.j(list));
                Object effectSlot = composer.I();
                // The CoroutineTask is recreated when the index bits, listener or modifier list
                // change.
                if (effectKeysChanged || effectSlot == empty) {
                    effectSlot = new CoroutineTask(listener, list, itemIndex, 1);
                    composer.e0(effectSlot);
                }
                SuspendFunction effect = (SuspendFunction) effectSlot;
                DelayKt.g(this.libraryType, categoryId, this.actions, effect, composer);
            } else {
                composer.T(-1300445317);
            }
            // Reached from both branches, each of which opened with a composer.T call.
            composer.q(false);
            final boolean focused = (Boolean) focusedState.getValue();
            // A row is current when its category id equals state.c, and this picks the background
            // and text colours.
            final boolean isCurrent = Intrinsics.l(category.id, state.c);
            CornerShape shape = ShapeDefaults.rounded(Dimens.b(7, composer));
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0f);
            float f = 50;
            // Background colour priority: focused uses AppColors.u, else current uses AppColors.w,
            // else o10.f; width fills the parent and the size comes from Dimens.b(50).
            Modifier2 background = androidx.compose.foundation.a.b(ExecutorConverter.r(androidx.compose.foundation.layout.a.e(fillWidth, Dimens.b(f, composer)), shape),
                    focused ? AppColors.u : isCurrent ? AppColors.w : o10.f, KeyEvents.i);
            Modifier2 border;
            // Only a focused row gets a 1-unit AppColors.v border; otherwise the bare companion
            // modifier is chained and adds nothing.
            if (focused) {
                composer.T(-41465990);
                border = r9.f(modifierCompanion, Dimens.b(1, composer), AppColors.v, shape);
                composer.q(false);
            } else {
                composer.T(-41463185);
                composer.q(false);
                border = modifierCompanion;
            }
            // Test tags carry the index, for example library_category_0 for the first row.
            Modifier2 tagged = androidx.compose.ui.platform.a.a(background.c(border), "library_category_" + itemIndex);
            boolean currentChanged = composer.i(isCurrent);
            Object semanticsSlot = composer.I();
            if (currentChanged || semanticsSlot == empty) {
                semanticsSlot = new CategorySemantics(0, isCurrent);
                composer.e0(semanticsSlot);
            }
            // Index 0 passes firstItemShape, the index equal to CollectionUtils.O(state.b) passes
            // Arrangement2.c, other positions pass null there, and a non-empty state.d picks
            // nonEmptyItemShape over defaultItemShape.
            Modifier2 focusable = BuildersKt.v(androidx.compose.ui.focus.a.b(ic3.a(tagged, (Function1) semanticsSlot), (Arrangement2) list.get(itemIndex)), itemIndex == 0 ? this.firstItemShape : null, itemIndex == CollectionUtils.O(state.b) ? Arrangement2.c : null, null, !state.d.isEmpty() ? this.nonEmptyItemShape : this.defaultItemShape, 4);
            Function1 onFocus = this.onFocus;
            boolean focusKeysChanged = composer.h(onFocus) | composer.h(category);
            Object focusSlot = composer.I();
            // The focus action is keyed on onFocus and the category object, so a different
            // category at the same index gets a fresh action.
            if (focusKeysChanged || focusSlot == empty) {
                focusSlot = new SwitchTask(5, onFocus, category);
                composer.e0(focusSlot);
            }
            Action2 action2 = (Action2) focusSlot;
            CategorySelectHandler selectHandler = this.onSelect;
            boolean selectKeysChanged = (changed & 112) == 32 | composer.h(selectHandler);
            Callback callback = this.onLongPress;
            boolean clickKeysChanged = selectKeysChanged | composer.h(callback);
            Object clickSlot = composer.I();
            if (clickKeysChanged || clickSlot == empty) {
                clickSlot = new CategoryClickAction(itemIndex, selectHandler, callback);
                composer.e0(clickSlot);
            }
            // The same interactionSource feeds both this clickable and focusedState above;
            // horizontal padding of 15 is then applied.
            Modifier2 padded = androidx.compose.foundation.layout.a.l(BuildersKt.r(focusable, action2, shape, 1.0f, false, null, interactionSource, (Function1) clickSlot, false, false, composer, 1600512, 400), Dimens.b(15, composer), 0.0f, 2);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy measurePolicy = Rows.policy(Arrangements.START, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            pn2 localMap = composer.n();
            Modifier2 materialized = xa4.C(composer, padded);
            LocalDefaultValue nodeFactory = f50.b;
            composer.X();
            // While inserting, a new row node is created from f50.b; otherwise h0 is called on the
            // existing one.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            Futures.u(measurePolicy, composer, f50.e);
            Futures.u(localMap, composer, f50.d);
            i9 setKeyHash = f50.f;
            if (composer.O || !Intrinsics.l(composer.I(), Integer.valueOf(compositeKeyHash))) {
                Messages.H(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Futures.u(materialized, composer, f50.c);
            // The label starts from the one-based position, for example index 4 gives "5", which
            // Strings.k0 receives with 3.
            String number = Strings.k0(String.valueOf(itemIndex + 1), 3);
            // Number and name use AppColors.c for the current row and AppColors.d otherwise, both
            // at size 20.
            TextAppearance numberStyle = TextStyle.create(SpanStyles.create(null, isCurrent ? AppColors.c : AppColors.d, 1), 0L, Dimens.c(20, composer), null, 0, 1, 0L, 16711677);
            FocusDirections.G(number, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(modifierCompanion, Dimens.b(f, composer)), "library_category_number_" + itemIndex), numberStyle, 0, false, 0, 0, composer, 0, 1016);
            String name = category.name;
            TextAppearance nameBaseStyle = SpanStyles.create(null, isCurrent ? AppColors.c : AppColors.d, 1);
            long nameFontSize = Dimens.c(20, composer);
            boolean rtl = this.rtl;
            int textDirection;
            // The first strongly directional character of the name decides its text direction.
            detect: {
                // With rtl set, detection is skipped and direction value 1 is used.
                if (!rtl) {
                    String value = category.name;
                    Intrinsics.q(value, "value");
                    for (int charIndex = 0; charIndex < value.length(); charIndex++) {
                        // Character.getDirectionality gives 0 for left-to-right letters and 1 or 2
                        // for right-to-left ones; digits, spaces and punctuation have other values
                        // and are passed over.
                        byte directionality = Character.getDirectionality(value.charAt(charIndex));
                        if (directionality == 0) {
                            break;
                        }
                        // Example: "12 abc" reaches 'a' and stops with value 1, a name whose first
                        // letter is Hebrew gets 2, and a name with no strong letters also gets 1.
                        if (directionality == 1 || directionality == 2) {
                            textDirection = 2;
                            break detect;
                        }
                    }
                }
                textDirection = 1;
            }
            TextAppearance nameStyle = TextStyle.create(nameBaseStyle, 0L, nameFontSize, null, textDirection, rtl ? 1 : 3, 0L, 16678909);
            if (!(1.0f > 0.0)) {
                vf1.a("invalid weight; must be greater than zero");
            }
            // The name takes the row's remaining width through weight 1 with fill true, after the
            // number.
            FocusDirections.G(name, androidx.compose.ui.platform.a.a(new LayoutWeightElement(1.0f, true), "library_category_name_" + itemIndex), nameStyle, 2, false, 1, 0, composer, 1597440, 936);
            composer.q(true);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
