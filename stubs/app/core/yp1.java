package app.core;

/** Stands in for Compose foundation's LazyItemScope under its short name. */
public class yp1 extends LazyItemScope {
}
