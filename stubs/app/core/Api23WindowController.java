// Stand-in for androidx.core's WindowInsetsControllerCompat (system-UI flags, below API 30).
package app.core;

import android.view.Window;

/**
 * The window controller picked from API 23: the system-UI flags serve it as they do below.
 */
public class Api23WindowController extends LegacyWindowController {
    public Api23WindowController(Window window, JsonConverterFactory2 keyboard) {
        super(window, keyboard);
    }
}
