package app.core;

/** Stands in for Compose UI's FocusRequester under its short name; c is Default, b requests focus. */
public class o11 extends Arrangement2 {
    public static final o11 c = new o11(true);

    public o11() {
        this(false);
    }

    protected o11(boolean isDefault) {
        super(isDefault);
    }

    public static boolean b(Arrangement2 requester) {
        return requester.requestFocus();
    }
}
