package app.core;

/** Stands in for Compose foundation's LazyGridItemScope; the one item scope the stand-in hands out. */
public final class gp1 extends yp1 {
    public static final gp1 INSTANCE = new gp1();
}
