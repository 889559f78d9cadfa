// Stands in for Compose's ColorFilter (type only).
package app.core;

public class ColorFilter {
}
