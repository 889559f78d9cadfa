package app.core;

/** Stands in for Compose UI's ContentScale: the scale (two packed floats) that fits a source size into a destination. */
public interface ScaleStrategy {
    long computeScaleFactor(long srcSize, long dstSize);
}
