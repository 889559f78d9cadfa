package app.core;

/** Stands in for Compose UI's Owner as the focus code reads it. */
public interface OwnerView {
    Object getFocusOwner();
}
