// Stand-in for androidx.core's WindowInsetsControllerCompat (system-UI flags, below API 30).
package app.core;

import android.view.View;
import android.view.Window;

/**
 * Immersive mode below API 30 through the decor view's system-UI flags: onEnter hides the status
 * and navigation bars, onExit makes a swipe show them only for a while.
 */
public class LegacyWindowController extends ComposeHelpers {
    public final Window window;
    public final JsonConverterFactory2 keyboard;

    public LegacyWindowController(Window window, JsonConverterFactory2 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    private void addFlags(int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    @Override
    public void onEnter() {
        addFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onExit() {
        addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
