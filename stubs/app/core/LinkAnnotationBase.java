// Stand-in for Compose text's LinkAnnotation, the base of a clickable or URL link in annotated text.
package app.core;

public abstract class LinkAnnotationBase {
}
