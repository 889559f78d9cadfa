package app.core;

/** Stands in for Compose graphics' DrawStyle: fill or stroke. */
public abstract class DrawStyle {
}
