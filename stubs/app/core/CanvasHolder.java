// Stands in for Compose's CanvasDrawScope holder (type only).
package app.core;

public class CanvasHolder {
}
