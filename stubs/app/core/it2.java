// Stand-in for Compose UI's PointerInputScope; the stand-in UI delivers no pointer events, so it holds nothing.
package app.core;

public interface it2 {
}
