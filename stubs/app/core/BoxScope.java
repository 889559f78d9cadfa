// Stand-in for Compose foundation's BoxScope: align places a child in the box (the stand-in UI measures nothing, so it keeps the modifier).
package app.core;

public interface BoxScope {
    BoxScope INSTANCE = new BoxScope() {
    };

    default Modifier2 align(Modifier2 modifier, Object alignment) {
        return modifier;
    }
}
