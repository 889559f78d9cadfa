package app.core;

/** Stands in for Compose UI's Key values: an Android key code in the high 32 bits. */
public final class Keys {
    public static final long DIRECTION_UP = of(android.view.KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = of(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_LEFT = of(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = of(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_CENTER = of(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = of(android.view.KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = of(android.view.KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACK = of(android.view.KeyEvent.KEYCODE_BACK);
    public static final long MENU = of(android.view.KeyEvent.KEYCODE_MENU);
    public static final long MEDIA_PLAY_PAUSE = of(android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    public static final long MEDIA_PLAY = of(android.view.KeyEvent.KEYCODE_MEDIA_PLAY);
    public static final long MEDIA_PAUSE = of(android.view.KeyEvent.KEYCODE_MEDIA_PAUSE);
    public static final long MEDIA_FAST_FORWARD = of(android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    public static final long MEDIA_REWIND = of(android.view.KeyEvent.KEYCODE_MEDIA_REWIND);

    private Keys() {
    }

    /** Key(nativeKeyCode). */
    public static long of(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
