package app.core;

/** Stands in for Compose UI's PopupLayout as its position update writes it: the popup's packed offset. */
public class PopupState {
    public long position;
}
