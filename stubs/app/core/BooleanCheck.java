package app.core;

/** Stands in for a media3 boolean supplier (a visibility check). */
public interface BooleanCheck {
    boolean isVisible();
}
