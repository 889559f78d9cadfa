/*
 * Text actions, each storing its constructor number as both its order and its menu id.
 */
package app.core;

public enum TextActionType {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    Autofill(4);
    
    public final int order;
    public final int menuId;

    TextActionType(int i) {
        this.order = i;
        this.menuId = i;
    }
}
