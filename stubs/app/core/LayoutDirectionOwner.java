// Stand-in for the Compose UI type whose layoutDirection a property reference (PropertyReferenceAdapter kind 0) reads.
package app.core;

public interface LayoutDirectionOwner {
    Object getLayoutDirectionValue();
}
