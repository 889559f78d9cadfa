package app.core;

/** Stands in for Navigation's NavOptionsBuilder; NavigateOptions is the same builder under its other name. */
public class NavOptionsBuilder {
    public final AnimBuilder anim = new AnimBuilder();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    public final void popUpTo(int id, Object builder) {
        popUpToId = id;
        popUpToRoute = null;
        applyPopUpTo(builder);
    }

    /**
     * A blank route is accepted here, while Navigation's builder rejects it with an
     * IllegalArgumentException.
     */
    public final void popUpTo(String route, Object builder) {
        popUpToRoute = route;
        popUpToId = -1;
        applyPopUpTo(builder);
    }

    private void applyPopUpTo(Object builder) {
        ToggleState options = new ToggleState();
        if (builder != null) {
            ComposerImpl.call(builder, options);
        }
        popUpToInclusive = options.enabled;
        popUpToSaveState = options.pending;
    }
}
