/*
 * Handles a press on one overlay menu button. It reports the interaction first, then toggles the
 * menu for its kind through onMenuChange, so at most one menu is open at a time.
 */
package app.core;

/**
 * A menu button of the overlay (kind = the PageEvent's ordinal: subtitles, audio, episodes, aspect):
 * tells the overlay of the use, then opens its menu, or closes it when it is the one open.
 */
public final class MenuToggleAction implements Action2 {
    public final FocusTarget button;
    public final UnaryAction onMenuChange;
    public final PageEvent openMenu;
    public final Action2 onInteraction;
    public final Callback menuState;
    public final int kind;

    public MenuToggleAction(FocusTarget button, UnaryAction onMenuChange, PageEvent openMenu, Action2 onInteraction,
            Callback menuState, int kind) {
        this.button = button;
        this.onMenuChange = onMenuChange;
        this.openMenu = openMenu;
        this.onInteraction = onInteraction;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onInteraction.invoke();
        // kind must be a valid PageEvent ordinal; kind 1, for example, selects the second declared
        // event. Any other value throws ArrayIndexOutOfBoundsException.
        PageEvent menu = PageEvent.values()[kind];
        // Pressing the button whose menu is already open passes null, closing it. Otherwise its
        // menu replaces whichever one was open.
        return onMenuChange.invoke(openMenu == menu ? null : menu);
    }
}
