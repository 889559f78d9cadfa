package app.core;

import android.view.KeyEvent;

/** Stands in for Compose UI's KeyEvent.type: 2 is KeyDown, 1 KeyUp, 0 Unknown. */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static int getType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
