// Stands in for Compose UI's BuildDrawCacheParams: what a draw cache is built for.
package app.core;

public interface DrawParams {
    Density getDensity();

    long getSize();

    LayoutDirection2 getLayoutDirection();
}
