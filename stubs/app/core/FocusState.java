package app.core;

/** Stands in for the default focus-state holder a composition local hands out; active once activated. */
public final class FocusState {
    public final FocusConfig config;
    public boolean active;

    public FocusState(FocusConfig config) {
        this.config = config;
    }

    public void activate() {
        active = true;
    }
}
