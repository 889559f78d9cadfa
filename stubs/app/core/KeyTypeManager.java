// Stand-in for Tink's PrimitiveWrapper: wraps primitives of the input class into the primitive class.
package app.core;

public interface KeyTypeManager {
    /** The class of the primitives it takes in. */
    Class getKeyClass();

    /** The class of the primitive it makes. */
    Class getPrimitiveClass();
}
