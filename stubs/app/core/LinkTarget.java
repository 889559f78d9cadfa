// Stand-in for Compose text's LinkAnnotation that a LinkClickSpan opens.
package app.core;

public class LinkTarget {
}
