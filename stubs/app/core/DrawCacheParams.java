package app.core;

/** Stands in for Compose UI's BuildDrawCacheParams: what a draw cache is built for. */
public interface DrawCacheParams {
    Density getDensity();

    LayoutDirection2 getLayoutDirection();

    long getUnspecifiedSize();
}
