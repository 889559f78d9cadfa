package app.core;

/** Stands in for the callback Compose UI's two-dimensional focus search hands each target it finds. */
public class KeyAction implements java.io.Serializable {
    /** As a merged lambda of kind 16, the text field's edit-command callback: the value-change target, the field's callback and the session reference. */
    public Object target;
    public Object callback;
    public Object ref;
    public int kind;

    public KeyAction() {
    }

    public KeyAction(Object target, Object callback, Object ref, int kind) {
        this.target = target;
        this.callback = callback;
        this.ref = ref;
        this.kind = kind;
    }
}
