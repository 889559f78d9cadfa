/*
 * Composable row callback shared by three option lists, chosen by kind: 0 reads AspectRatio
 * entries from an EnumEntries list, 1 reads TrackOption entries as audio tracks, and any other
 * value treats them as subtitles. Each invoke unpacks the index, a boolean, the Composer and
 * change flags, and skips the row when the flags show nothing changed. Otherwise it builds a
 * label, a test tag and a remembered click lambda, then calls UiHelpers.CheckableOption with the
 * row's scope.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.enums.EnumEntries;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders one selectable option row of an aspect ratio, audio track or subtitle list.
 */
public final class ComposeOptionLambda implements Function4 {

    /**
     * Selects the branch in invoke; options and callback must hold the types that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final List options;
    public final OptionScope scope;
    public final FunctionBase callback;
    /**
     * Index of the current choice; the row whose index equals it is drawn as selected.
     */
    public final int selectedIndex;

    public ComposeOptionLambda(
            List options, OptionScope scope, int selectedIndex, FunctionBase onOptionSelected, int kind) {
        this.kind = kind;
        this.options = options;
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.callback = onOptionSelected;
    }

    /**
     * Shortcut for the audio-track list: kind is fixed at 1, so options must hold TrackOption
     * entries.
     */
    public ComposeOptionLambda(ArrayList options, int selectedIndex, OptionScope scope, SelectionCallback onOptionSelected) {
        this.kind = 1;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.callback = onOptionSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                EnumEntries entries = (EnumEntries) options;
                Function1 onAspectSelected = (Function1) callback;
                int intValue = (Integer) obj;
                boolean booleanValue = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                int i;
                // When the caller leaves the bits under mask 6 clear, they are filled from
                // composer.changed on the index: 4 for changed, 2 for unchanged.
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(intValue) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                // The same for the boolean under mask 48: 32 for changed, 16 for unchanged.
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(booleanValue) ? 32 : 16;
                }
                // The body runs unless the flags masked by 147 read exactly 146 (128 + 16 + 2).
                // For example, flags of 0 with a changed index and an unchanged boolean give 4 |
                // 16 = 20, and 20 & 147 = 16, so the row is drawn.
                if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
                    final AspectRatio aspectRatio = (AspectRatio) entries.get(intValue);
                    String label = aspectRatio.label;
                    boolean isSelected = intValue == selectedIndex;
                    boolean changedInstance = composer.changedInstance(onAspectSelected) | composer.changed(aspectRatio.ordinal());
                    // The click lambda is kept across recompositions and rebuilt only when the
                    // callback instance or the option's ordinal changes, or when nothing is stored
                    // yet.
                    Object rememberedValue = composer.rememberedValue();

                    if (changedInstance || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new SwitchTask(10, onAspectSelected, aspectRatio);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // Tags use the enum name here but the list index in the other two lists.
                    String tag = "aspect_option_" + aspectRatio.name();
                    Modifier2 modifier = androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, tag);

                    // Shifting by 6 and masking with 7168 moves the boolean's change bits from
                    // 16/32 to 1024/2048, the slot of CheckableOption's fourth argument; for
                    // example, 32 becomes 2048.
                    UiHelpers.CheckableOption(scope, label, isSelected, booleanValue, onClick, modifier, null, composer, (i << 6) & 7168, 32);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                ArrayList tracks = (ArrayList) options;
                SelectionCallback onTrackSelected = (SelectionCallback) callback;
                int idx = (Integer) obj;
                boolean selected = (Boolean) obj2;
                Composer composer1 = (Composer) obj3;
                int flags2 = (Integer) obj4;

                int changed2;
                if ((flags2 & 6) == 0) {
                    changed2 = (composer1.changed(idx) ? 4 : 2) | flags2;
                } else {
                    changed2 = flags2;
                }
                if ((flags2 & 48) == 0) {
                    changed2 |= composer1.changed(selected) ? 32 : 16;
                }

                if (composer1.shouldExecute(changed2 & 1, (changed2 & 0x93) != 0x92)) {
                    final TrackOption track = (TrackOption) tracks.get(idx);
                    String label = track.label;
                    // A track without a label gets Messages.concat of "Track " and the 1-based
                    // position, so index 0 is numbered 1.
                    String name = label == null ? Messages.concat("Track ", idx + 1) : label;
                    String detail = track.language;
                    // The language, when present, becomes a bullet-prefixed description. This
                    // branch alone passes a description and 0 as the last argument, where the
                    // others pass null and 32.
                    String desc = detail != null ? "\u2022 ".concat(detail) : null;
                    boolean isCurrent = idx == selectedIndex;
                    String tag = "audio_option_" + idx;
                    Modifier2 modifier = androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, tag);

                    // Keyed on the callback and the track instance, so a new TrackOption at the
                    // same index rebuilds the click lambda.
                    boolean changed = composer1.changedInstance(onTrackSelected) | composer1.changedInstance(track);
                    Object newLambda = composer1.rememberedValue();
                    if (changed || newLambda == ComposerDefaults.EMPTY) {
                        newLambda = new TrackClick(onTrackSelected, track, 0);
                        composer1.updateRememberedValue(newLambda);
                    }
                    Function0 onClick = (Function0) newLambda;

                    UiHelpers.CheckableOption(
                            this.scope,
                            name,
                            isCurrent,
                            selected,
                            onClick,
                            modifier,
                            desc,
                            composer1,
                            (changed2 << 6) & 0x1C00,
                            0
                    );
                } else {
                    composer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                SelectionCallback onSubtitleSelected = (SelectionCallback) callback;
                int index = (Integer) obj;
                boolean selected = (Boolean) obj2;
                final Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;

                int changed;
                if ((flags & 6) == 0) {
                    changed = (composer.changed(index) ? 4 : 2) | flags;
                } else {
                    changed = flags;
                }
                if ((flags & 48) == 0) {
                    changed |= composer.changed(selected) ? 32 : 16;
                }

                if (composer.shouldExecute(changed & 1, (changed & 0x93) != 0x92)) {
                    // A null entry is allowed in the subtitle list and, like an entry without a
                    // label, is shown as Off.
                    TrackOption track = (TrackOption) options.get(index);
                    String label = (track != null && track.label != null) ? track.label : "Off";
                    boolean isCurrent = index == selectedIndex;

                    boolean instanceChanged = composer.changedInstance(onSubtitleSelected) | composer.changedInstance(track);
                    Object lambda = composer.rememberedValue();
                    if (instanceChanged || lambda == ComposerDefaults.EMPTY) {
                        // The same TrackClick type serves both track lists, told apart by its last
                        // argument: 1 here and 0 for audio.
                        lambda = new TrackClick(onSubtitleSelected, track, 1);
                        composer.updateRememberedValue(lambda);
                    }
                    Function0 onClick = (Function0) lambda;
                    String tag = "subtitle_option_" + index;
                    final Modifier2 modifier = androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, tag);

                    UiHelpers.CheckableOption(
                            this.scope,
                            label,
                            isCurrent,
                            selected,
                            onClick,
                            modifier,
                            null,
                            composer,
                            (changed << 6) & 0x1C00,
                            32
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }

    }
}
