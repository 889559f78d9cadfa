/*
 * Draws a column holding the title and one action button per option, each in its own replace group
 * keyed by its index. A focus target is remembered once and attached only to the selected option's
 * button. A launched effect keyed on selected then requests focus on that target, so a new
 * selection moves focus again. Back is caught by a key-input handler on the column, which
 * dismisses on key release, while Pick carries each item's index to onPick.
 */
package app.core;

import java.util.List;

/**
 * The app's option picker: a titled list of options (tags "option_picker" and
 * "option_picker_item_<index>"); picking one calls onPick with its index, back dismisses it, and the
 * selected option takes focus when it opens.
 */
public final class OptionPickerDialog {
    private OptionPickerDialog() {
    }

    public static void show(String title, List options, int selected, UnaryCallback onPick, Action2 onDismiss, Modifier2 modifier,
            ComposerImpl composer, int changed) {
        // The remembered slot is empty only on first composition; the focus target made then is
        // reused on every recomposition, so the effect requests focus on the same target the
        // selected button carries.
        composer.startReplaceGroup(-1523712011);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new Arrangement2();
            composer.updateRememberedValue(remembered);
        }
        FocusTarget selectedFocus = (FocusTarget) remembered;
        // A null modifier falls back to BaseModifier.INSTANCE so the chain built below always has
        // a base.
        Modifier2 m = modifier == null ? BaseModifier.INSTANCE : modifier;
        NodeUpdates.startNode(composer, Columns.policy(null, Alignments.START, composer, 0),
                androidx.compose.ui.platform.a.a(m, "option_picker").then(new UiElements.KeyInput(new BackKey(onDismiss), false)));
        TextKit.Text(title, null, null, 0, false, 1, 0, composer, 0, 0);
        for (int i = 0; i < options.size(); i++) {
            // Keying each group by its index keeps every option's slots apart when the list
            // changes size.
            composer.startReplaceGroup(i);
            Modifier2 item = androidx.compose.ui.platform.a.a(BaseModifier.INSTANCE, "option_picker_item_" + i);
            // Only the selected index gets the focus target and the selected flag; every other
            // button takes the plain modifier built for its index.
            TextNavigator.actionButton(String.valueOf(options.get(i)), new Pick(onPick, i),
                    i == selected ? androidx.compose.ui.focus.a.b(item, selectedFocus) : item, i == selected, false, true, composer, 0, 0);
            composer.end(false);
        }
        composer.end(true);
        // Keyed on selected: a new selection restarts the effect and requests focus again, while a
        // recomposition with the same selection does not.
        Effects.launchedEffect(selected, composer, new FocusSelected(selectedFocus));
        composer.end(false);
    }

    /** Picks the option at index. */
    static final class Pick implements Action2 {
        final UnaryCallback onPick;
        final int index;

        Pick(UnaryCallback onPick, int index) {
            this.onPick = onPick;
            this.index = index;
        }

        @Override
        public Object invoke() {
            return onPick.invoke(index);
        }
    }

    /** Back, released, dismisses the picker. */
    static final class BackKey implements UnaryCallback {
        final Action2 onDismiss;

        BackKey(Action2 onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object event) {
            android.view.KeyEvent key = event instanceof KeyEventWrapper ? ((KeyEventWrapper) event).nativeKeyEvent : null;
            // Only the release of back is consumed; its press and every other key return FALSE and
            // pass on.
            if (key != null && key.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && key.getAction() == android.view.KeyEvent.ACTION_UP) {
                onDismiss.invoke();
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
    }

    /** Gives the selected option focus once the picker is shown. */
    static final class FocusSelected implements BiCallback {
        final FocusTarget target;

        FocusSelected(FocusTarget target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            target.requestFocus();
            return kotlin.Unit.INSTANCE;
        }
    }
}
