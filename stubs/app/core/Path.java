// Stands in for Compose's Path (type only).
package app.core;

public class Path {
}
