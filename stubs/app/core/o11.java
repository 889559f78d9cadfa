package app.core;

/** Stands in for Compose UI's FocusRequester under its short name; c is Default, b requests focus. */
public class o11 extends RowHandle {
    public static final o11 c = new Arrangement2(true);

    o11(boolean isDefault) {
        super(isDefault);
    }

    public static boolean b(FocusTarget requester) {
        return requester.requestFocus();
    }
}
