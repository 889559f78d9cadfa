package app.core;

/** Stands in for Compose UI's FocusRequester under another name. */
public class FocusTarget extends Arrangement2 {
    public static final FocusTarget DEFAULT = new FocusTarget(true);

    public FocusTarget() {
        this(false);
    }

    protected FocusTarget(boolean isDefault) {
        super(isDefault);
    }
}
