// Stand-in for Compose UI's MeasurePolicy under another name: the box policy is one.
package app.core;

public interface LayoutPolicy extends MeasurePolicy {
}
