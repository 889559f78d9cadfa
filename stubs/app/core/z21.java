// Stand-in for Compose foundation's tap detector block (suspend lambda); the stand-in UI delivers no pointer events.
package app.core;

public final class z21 {
    public final Object callback, selection;

    public z21(xb3 callback, db3 selection, kotlin.coroutines.Continuation completion, int arity) {
        this.callback = callback;
        this.selection = selection;
    }
}
