package app.core;

/** Stands in for Compose foundation's Arrangement.Vertical under the name the column callers type it by. */
public interface VerticalArrangement extends Arrangement {
}
