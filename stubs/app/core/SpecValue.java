package app.core;

/** Stands in for Compose animation's SpringSpec (its stiffness); the stand-in UI runs no animation frames. */
public final class SpecValue {
    public final float stiffness;

    public SpecValue(float stiffness) {
        this.stiffness = stiffness;
    }
}
