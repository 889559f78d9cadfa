package app.core;

/** Stands in for Compose UI's FocusOwner: the focused target; the node tree's own focus does the moving. */
public class FocusManager {
    public Object focusedItem;
}
