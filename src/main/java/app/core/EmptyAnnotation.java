/*
 * Singleton standing for a MarkerAnnotation with no members. It reports MarkerAnnotation as its
 * type, equals any MarkerAnnotation, and hashes to 0, as an annotation without members does.
 */
package app.core;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final EmptyAnnotation Instance = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
