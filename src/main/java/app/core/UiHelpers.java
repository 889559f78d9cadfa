/*
 * Collects small composables and view helpers that several screens share. The four player-popup
 * lists (tracks, second tracks, episodes, aspect ratios) all hand their items to one private
 * options renderer. It draws a focusable row per item, marks the chosen one and sends a pick to
 * the callback that fits the item's type. CheckableOption draws one clickable row with a mark when
 * selected. The two lifecycle helpers write and read an owner stored under one view tag; the
 * reader walks up through parents.
 */
package app.core;

/**
 * Small shared composables of the app's screens.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** A panel's caption line, such as "Favorite" above the favourites grid. */
    public static void CaptionText(String text, Modifier2 modifier, ComposerImpl composer, int changed) {
        TextKit.Text(text, modifier, null, 0, true, 1, 1, composer, changed, 0);
    }

    /** ViewTreeLifecycleOwner.get: the owner set on this view or the nearest parent, else null. */
    public static LifecycleHost findViewTreeLifecycleOwner(android.view.View view) {
        // Walks from the view up through getParent while the parent is still a View, so the walk
        // ends at a parent that is not a View. The nearest owner wins: if both the view and its
        // parent carry one, the view's is returned.
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(com.mitvpro.future.R.id.view_tree_lifecycle_owner);
            // A tag of any other type is skipped and the search goes on upward.
            if (owner instanceof LifecycleHost) {
                return (LifecycleHost) owner;
            }
        }
        return null;
    }

    /** ViewTreeLifecycleOwner.set. */
    public static void setViewTreeLifecycleOwner(android.view.View view, LifecycleHost owner) {
        // Writes the same tag key that findViewTreeLifecycleOwner reads, so an owner set here is
        // found for this view and every view below it.
        view.setTag(com.mitvpro.future.R.id.view_tree_lifecycle_owner, owner);
    }

    /** The caption overload that DispatchFunction2 kind 8 restarts; the setup's role in it is unknowable, so the text alone shows. */
    public static void CaptionText(String text, Modifier2 modifier, ClientSetup setup, ComposerImpl composer, int changed) {
        CaptionText(text, modifier, composer, changed);
    }
    /** The player popup's first track list (PanelLambda variant 1, page 0): a track picked hands on its group and track index. */
    public static void TrackList(Scope scope, java.util.ArrayList items, e41 onSelect, z31 onDismiss, ComposerImpl composer, int changed) {
        // Passes null as the chosen value, because TrackOption rows are marked from their own
        // isSelected.
        options(items, null, onSelect, onDismiss, composer);
    }

    /** The player popup's second track list (page 1), as TrackList. */
    public static void SecondaryTrackList(Scope scope, java.util.ArrayList items, e41 onSelect, z31 onDismiss, ComposerImpl composer, int changed) {
        // Same rendering as TrackList: null as the chosen value and rows marked from isSelected.
        options(items, null, onSelect, onDismiss, composer);
    }

    /** The player popup's episodes (page 2): the selected one marked; a pick hands on the episode id. */
    public static void OptionList(Scope scope, java.util.List options, Integer selectedIndex, java.util.Set selection, a41 onSelect,
            z31 onDismiss, z31 onInteraction, ComposerImpl composer, int changed) {
        // selectedIndex becomes the chosen value and is compared with each Episode's episodeId,
        // not with its position; selectedIndex 42 marks the episode whose id is 42.
        options(options, selectedIndex, onSelect, onDismiss, composer);
    }

    /** The player popup's aspect ratios (page 3): the current one marked; a pick hands on the ratio. */
    public static void EnumDropdown(Scope scope, AspectRatio current, a41 onSelect, z31 onDismiss, ComposerImpl composer, int changed) {
        // Lists every AspectRatio constant in declaration order; current is matched by identity,
        // which is how enum constants compare.
        options(java.util.Arrays.asList(AspectRatio.values()), current, onSelect, onDismiss, composer);
    }

    /** One focusable row per option (tagged player_option_<i>), the chosen one marked; Back runs onDismiss. */
    private static void options(java.util.List options, Object chosenValue, kotlin.Function onSelect, z31 onDismiss, ComposerImpl composer) {
        // Opens one node whose modifier runs onDismiss on Back; the end(true) after the loop
        // closes it, so every row sits inside it.
        NodeUpdates.startNode(composer, null, RouteScreens.backKey(Modifiers.Companion, onDismiss));
        for (int i = 0; i < options.size(); i++) {
            Object option = options.get(i);
            String label;
            boolean chosen;
            // The row's type decides its label and mark. A TrackOption supplies both itself, an
            // Episode gets a built label and is matched by id, and anything else is taken to be an
            // AspectRatio.
            if (option instanceof TrackOption) {
                label = ((TrackOption) option).label;
                chosen = ((TrackOption) option).isSelected;
            } else if (option instanceof Episode) {
                Episode episode = (Episode) option;
                // Season 2, number 5, title "Pilot" gives "S2E5 Pilot".
                label = "S" + episode.season + "E" + episode.number + " " + episode.title;
                // A null chosen value marks no episode; otherwise equals compares it with the
                // episode's id by value.
                chosen = chosenValue != null && chosenValue.equals(episode.episodeId);
            } else {
                // Any item that is neither a TrackOption nor an Episode is cast to AspectRatio and
                // matched by identity.
                label = ((AspectRatio) option).label;
                chosen = option == chosenValue;
            }
            // Each row's group is keyed by its option, so a row keeps its composition state with
            // its item when the list changes; end(false) closes the group.
            composer.startMovableGroup(-6, option);
            // A chosen row gets a marker prefix. The click casts onSelect by item type: a
            // TrackOption calls it as e41 with its group and track index, an Episode calls it as
            // a41 with its episodeId, and an aspect ratio calls it as a41 with itself. The row's
            // tag uses its position, so the third row is player_option_2.
            Messages.playerButton((chosen ? "\u25b8 " : "") + label, null, () -> option instanceof TrackOption
                    ? ((e41) onSelect).invoke(((TrackOption) option).groupIndex, ((TrackOption) option).trackIndex)
                    : ((a41) onSelect).invoke(option instanceof Episode ? ((Episode) option).episodeId : option),
                    androidx.compose.ui.platform.a.a(Modifiers.Companion, "player_option_" + i), composer);
            composer.end(false);
        }
        // Closes the Back-handling node opened before the loop.
        composer.end(true);
    }

    /**
     * One row of an option list: its label, marked when it is the chosen option, and its description under it when there
     * is one; clicking it runs onClick.
     */
    public static void CheckableOption(OptionScope scope, String label, boolean selected, boolean focused,
            kotlin.jvm.functions.Function0 onClick, Modifier2 modifier, String description, ComposerImpl composer, int changed,
            int defaults) {
        // A null modifier falls back to BaseModifier.INSTANCE, so the click element is always
        // chained onto a real modifier.
        Modifier2 m = modifier == null ? BaseModifier.INSTANCE : modifier;
        // Label and description are laid out as a start-aligned column, and the whole column runs
        // onClick through CombinedClickableElement.
        NodeUpdates.startNode(composer, Columns.policy(null, Alignments.START, composer, 0),
                m.then(new androidx.compose.foundation.CombinedClickableElement(null, onClick, null)));
        // A selected option's label is prefixed with a marker and a space; an unselected one shows
        // the bare label.
        TextKit.Text((selected ? "\u2713 " : "") + label, null, null, 0, false, 1, 0, composer, 0, 0);
        // The description line is drawn only when the description is non-null; an empty string
        // still gets a line.
        if (description != null) {
            TextKit.Text(description, null, null, 0, false, 1, 0, composer, 0, 0);
        }
        // Closes the column node after both texts.
        composer.end(true);
    }
}
