package app.core;

/**
 * Stands in for the Compose UI modifier elements no caller names: each holds what the node tree
 * needs to be read and acted on (tag, text, focus links, key and focus callbacks, click).
 */
public final class UiElements {
    private UiElements() {
    }

    /** An element that runs a click (and a long click where it has one). */
    public interface Click extends Modifier2 {
        boolean enabled();

        void click();

        default boolean longClick() {
            return false;
        }
    }

    /** An element that makes its node a focus target; source receives focus interactions. */
    public interface Focus extends Modifier2 {
        default boolean canFocus() {
            return true;
        }

        default Object source() {
            return null;
        }
    }

    public static final class TestTag implements Modifier2 {
        public final String tag;

        public TestTag(String tag) {
            this.tag = tag;
        }
    }

    /** Shown text; the Text composables put it on their node. */
    public static final class Text implements Modifier2 {
        public final String text;
        public final Object style;

        public Text(String text, Object style) {
            this.text = text;
            this.style = style;
        }
    }

    /** An image; its description is what the dump shows. */
    public static final class Image implements Modifier2 {
        public final Object painter;
        public final String description;

        public Image(Object painter, String description) {
            this.painter = painter;
            this.description = description;
        }
    }

    /** focusRequester: the requester finds its node through this element. */
    public static final class Requester implements Modifier2 {
        public final FocusTarget requester;

        public Requester(FocusTarget requester) {
            this.requester = requester;
        }
    }

    /** focusProperties: the next node in each direction, or null for the default search. */
    public static final class Neighbours implements Modifier2 {
        public final FocusTarget up;
        public final FocusTarget down;
        public final FocusTarget left;
        public final FocusTarget right;
        public final boolean canFocus;

        public Neighbours(FocusTarget up, FocusTarget down, FocusTarget left, FocusTarget right, boolean canFocus) {
            this.up = up;
            this.down = down;
            this.left = left;
            this.right = right;
            this.canFocus = canFocus;
        }
    }

    /** onFocusChanged / onFocusEvent: called with the node's FocusState when it changes. */
    public static final class FocusChanged implements Modifier2 {
        public final Object callback;

        public FocusChanged(Object callback) {
            this.callback = callback;
        }
    }

    /** onKeyEvent, or onPreviewKeyEvent when preview: the callback answers true to consume. */
    public static final class KeyInput implements Modifier2 {
        public final Object callback;
        public final boolean preview;

        public KeyInput(Object callback, boolean preview) {
            this.callback = callback;
            this.preview = preview;
        }
    }

    /** A layout or drawing modifier that the node tree keeps but does not act on. */
    public static final class Inert implements Modifier2 {
        public final String name;
        public final Object[] values;

        public Inert(String name, Object... values) {
            this.name = name;
            this.values = values;
        }
    }
}
