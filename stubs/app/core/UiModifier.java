// Stand-in for the settings CacheSource opens its entry with.
package app.core;

public interface UiModifier {
}
