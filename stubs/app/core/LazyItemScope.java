package app.core;

/** Stands in for Compose foundation's LazyItemScope; yp1 and gp1 (the grid's) are its other names. */
public class LazyItemScope {
}
