// Stand-in for Compose text's AnnotatedString.Annotation marker.
package app.core;

public interface AnnotationBase {
}
