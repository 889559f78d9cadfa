/*
 * Declares a single-method contract for mapping one object to another.
 */
package app.core;

public interface Transformer {
    Object transform(Object input);
}
