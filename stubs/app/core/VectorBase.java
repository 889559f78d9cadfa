// Stand-in for Compose animation's AnimationVector: a fixed-size float vector.
package app.core;

public abstract class VectorBase {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract VectorBase newVector();

    public abstract void reset();

    public abstract void set(float value, int index);
}
