package app.core;

/** Stands in for Compose UI's Modifier.Node under its short name: the node base BaseDrawer holds. */
public abstract class v62 extends BaseDrawer {
}
