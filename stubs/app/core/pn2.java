// Stand-in for the Compose runtime's CompositionLocalMap type under one of its names: LocalMap implements it.
package app.core;

public interface pn2 {
}
