package app.core;

/** Stands in for Compose animation's RepeatMode. */
public enum RepeatKind {
    Restart,
    Reverse
}
