package app.core;

/** Stands in for Compose UI's Owner as layout coordinators read it (the compose view `y8` is one): whether layout bounds are shown. */
public interface ViewModel {
    boolean getShowLayoutBounds();

    /** The scope that places the tree's root. */
    PlacementScope getPlacementScope();
}
