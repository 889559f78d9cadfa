// Stand-in for Kotlin's AbstractMap under a short name (its toString marks the map itself).
package app.core;

public abstract class f0 extends java.util.AbstractMap {
}
