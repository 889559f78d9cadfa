package app.core;

/** Stands in for Compose UI's Key companion under its other name. */
public final class Key {
    public static final long Enter = Keys.ENTER;
    public static final long NumPadEnter = Keys.NUMPAD_ENTER;
    public static final long DirectionCenter = Keys.DIRECTION_CENTER;
    public static final long Spacebar = Keys.of(android.view.KeyEvent.KEYCODE_SPACE);

    private Key() {
    }

    public static boolean sameKey(long key, long other) {
        return key == other;
    }
}
