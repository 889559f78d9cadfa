package app.core;

/** Stands in for Compose UI's GraphicsLayer as a coordinator draws into it; the stand-in keeps no layers. */
public final class LayerHandle {
}
