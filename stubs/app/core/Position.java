// Stands in for Compose foundation text's selection Direction: where a position lies against a selectable.
package app.core;

public enum Position {
    BEFORE, ON, AFTER
}
