package app.core;

import android.os.Bundle;

/**
 * Stands in for Navigation's NavBackStackEntry: a destination with the arguments it was opened with, and the
 * view-model store of its content, cleared when it leaves the back stack.
 */
public final class NavBackStackEntry implements ViewModelOwner {
    /** The entry's arguments; a() gives the bundle. */
    public static final class Arguments {
        final Bundle bundle;

        Arguments(Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle a() {
            return bundle;
        }
    }

    private static int lastId;

    public final NavDestination destination;
    public final Arguments p;
    /** The saved-state side: set once the entry joins a controller's back stack. */
    public BackStackEntryState savedState;
    /** Tells entries apart, so a destination opened twice composes twice. */
    public final int id = ++lastId;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.p = new Arguments(arguments);
    }

    private final java.util.Map<String, BaseViewModel> viewModelStore = new java.util.HashMap<>();

    @Override
    public java.util.Map<String, BaseViewModel> getViewModelStore() {
        return viewModelStore;
    }

    void clearViewModels() {
        viewModelStore.values().forEach(BaseViewModel::clear);
        viewModelStore.clear();
    }

    public Bundle getArguments() {
        return p.bundle;
    }
}
