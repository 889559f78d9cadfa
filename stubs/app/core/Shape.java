package app.core;

/** Stands in for Compose UI's Shape; nothing is drawn, so a shape only names itself. */
public interface Shape {
}
