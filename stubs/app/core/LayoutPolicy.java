// Stand-in for Compose UI's MeasurePolicy under another name: the box, row and column policies are ones.
package app.core;

public interface LayoutPolicy {
}
