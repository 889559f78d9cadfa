package app.core;

/** Stands in for Compose graphics' Brush: its colour stops, as (offset, colour) pairs or colours. */
public class Brush {
    public final Object[] stops;

    public Brush(Object[] stops) {
        this.stops = stops;
    }
}
