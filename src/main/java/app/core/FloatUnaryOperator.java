package app.core;

/**
 * A function that accepts a float-valued argument and produces a float-valued result.
 */
public interface FloatUnaryOperator {
    /**
     * The single abstract method lets a lambda implement this interface.
     */
    float apply(float value);
}
