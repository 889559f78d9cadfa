package app.core;

/** Stands in for Compose foundation's selection CrossStatus under its short name. */
public enum mc0 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
