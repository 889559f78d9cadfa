package app.core;

/** Stands in for Compose UI's FocusRequester under the name most callers make it by; see FocusTarget. */
public class Arrangement2 extends o11 {
    public static final Arrangement2 DEFAULT = new Arrangement2(true);
    public static final Arrangement2 c = DEFAULT;

    public Arrangement2() {
        this(false);
    }

    Arrangement2(boolean isDefault) {
        super(isDefault);
    }

    public static Object call(FocusTarget requester) {
        return requester.requestFocus();
    }

    public static boolean tryFocus(FocusTarget requester) {
        return requester.requestFocus();
    }
}
