// Stand-in for Compose UI's PointerInputScope, the scope of a pointerInput block; PointerScope is its other name.
package app.core;

public interface it2 extends PointerScope {
}
