// Stand-in for the Compose runtime's persistent CompositionLocal map type under the name LocalsMap: LocalMap implements it.
package app.core;

public interface LocalsMap {
}
