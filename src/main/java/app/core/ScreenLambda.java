/*
 * Stores the arguments for one of two screen calls and replays them when invoked with a composer;
 * the constructor used sets $r8$classId, and invoke switches on it. Variant 0, built from a
 * PickerState, calls LiveUiUtils.channelListPanel, while variant 1, built from a ScreenSpec, calls
 * DatabaseScope.contentScreen. Both variants share the same ten fields with different types, so
 * each branch must cast them in the layout its own constructor wrote.
 */
package app.core;

import kotlin.Unit;
import app.core.a41;
import app.core.c41;
import app.core.r50;

public final class ScreenLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 from the PickerState constructor, 1 from the ScreenSpec
     * constructor.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    /**
     * f$6 and f$8 are typed a41 because both variants store an a41 there.
     */
    public final a41 f$6;
    public final Object f$7;
    public final a41 f$8;
    /**
     * The changed flags given at construction, adjusted in invoke before being passed on.
     */
    public final int f$9;

    public ScreenLambda(PickerState pickerState, Arrangement2 tabs, Arrangement2 groups, Arrangement2 channels, Integer focusedChannel, Action2 onTabSelected, a41 focusIndex, Action2 playChannel, a41 setTabReorderMode, int changed) {
        this.$r8$classId = 0;
        this.f$0 = pickerState;
        this.f$1 = tabs;
        this.f$2 = groups;
        this.f$3 = channels;
        this.f$4 = focusedChannel;
        this.f$5 = onTabSelected;
        this.f$6 = focusIndex;
        this.f$7 = playChannel;
        this.f$8 = setTabReorderMode;
        this.f$9 = changed;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                PickerState state = (PickerState) this.f$0;
                Arrangement2 tabs = (Arrangement2) this.f$1;
                Arrangement2 groups = (Arrangement2) this.f$2;
                Arrangement2 channels = (Arrangement2) this.f$3;
                Integer focusedChannel = (Integer) this.f$4;
                Action2 onTabSelected = (Action2) this.f$5;
                a41 focusIndex = this.f$6;
                Action2 playChannel = (Action2) this.f$7;
                a41 setTabReorderMode = this.f$8;
                r50 composer = (r50) obj;
                ((Integer) obj2).intValue();
                // The second argument's value is ignored, though unboxing it throws if it is null.
                // The lowest bit of the stored flags is forced on before spreadBits, so a stored 4
                // becomes 5.
                int changed = ChangeFlags.spreadBits(this.f$9 | 1);
                LiveUiUtils.channelListPanel(state, tabs, groups, channels, focusedChannel, onTabSelected, focusIndex, playChannel, setTabReorderMode, composer, changed);
                return Unit.INSTANCE;
            default:
                ScreenSpec spec = (ScreenSpec) this.f$0;
                ContentType kind = (ContentType) this.f$1;
                // Here the kind-change and select callbacks sit in f$6 and f$8, while f$2 to f$5
                // hold the four a41 slots, matching how the ScreenSpec constructor fills them.
                a41 onKindChange = this.f$6;
                a41 onSelect = this.f$8;
                a41 actionSlot = (a41) this.f$2;
                a41 selectionSlot = (a41) this.f$3;
                a41 toolbarSlot = (a41) this.f$4;
                a41 railSlot = (a41) this.f$5;
                Modifier2 modifier = (Modifier2) this.f$7;
                r50 composer2 = (r50) obj;
                ((Integer) obj2).getClass();
                // getClass on the second argument only rejects null; its value is unused. The
                // flags get the same low-bit adjustment as in variant 0.
                int changed2 = ChangeFlags.spreadBits(this.f$9 | 1);
                DatabaseScope.contentScreen(spec, kind, onKindChange, onSelect, actionSlot, selectionSlot, toolbarSlot, railSlot, modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public ScreenLambda(ScreenSpec screenSpec, ContentType contentType, a41 onKindChange, a41 onSelect, a41 actionSlot, a41 selectionSlot, a41 toolbarSlot, a41 railSlot, Modifier2 modifier, int changed) {
        this.$r8$classId = 1;
        this.f$0 = screenSpec;
        this.f$1 = contentType;
        this.f$6 = onKindChange;
        this.f$8 = onSelect;
        this.f$2 = actionSlot;
        this.f$3 = selectionSlot;
        this.f$4 = toolbarSlot;
        this.f$5 = railSlot;
        this.f$7 = modifier;
        this.f$9 = changed;
    }
}
