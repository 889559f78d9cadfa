/*
 * Main activity that lays content out edge to edge and shows either the app UI or an
 * integrity-failure screen, depending on integrityGuard. It also pauses and resumes playback with
 * the activity's visibility. integrityGuard and playerEngine are injected fields, and every use
 * throws if one is still null. Window setup runs in onCreate and again whenever the window regains
 * focus.
 */
package com.ralvavio.iptv;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.core.Api23WindowController;
import app.core.Api26WindowController;
import app.core.DecoratedWindowCallback;
import app.core.AppContent;
import app.core.BaseActivity;
import app.core.ComposableLambda;
import app.core.ComposeHelpers;
import app.core.ComposeHost;
import app.core.DelayKt;
import app.core.Futures;
import app.core.Intrinsics;
import app.core.JsonConverterFactory2;
import app.core.LegacyWindowController;
import app.core.Logger2;
import app.core.PlaybackController;
import app.core.PlaybackParams;
import app.core.PlayerEngine;
import app.core.ResponseCacheInterceptor;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 0;
    public Logger2 integrityGuard;
    public PlayerEngine playerEngine;
    public ResponseCacheInterceptor responseCache;

    /**
     * Turns off decor fitting of system windows and builds a version-specific controller on the
     * decor view. On API 28 and above it also sets layoutInDisplayCutoutMode to 1, which is
     * LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
     */
    public final void configureWindow() {
        Futures.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        JsonConverterFactory2 jsonConverterFactory2 = new JsonConverterFactory2(decorView);
        // Picks the window controller matching the running API level.
        ComposeHelpers api35WindowController = Build.VERSION.SDK_INT >= 35 ? new DecoratedWindowCallback(window, jsonConverterFactory2) : Build.VERSION.SDK_INT >= 30 ? new DecoratedWindowCallback(window, jsonConverterFactory2) : Build.VERSION.SDK_INT >= 26 ? new Api26WindowController(window, jsonConverterFactory2) : Build.VERSION.SDK_INT >= 23 ? new Api23WindowController(window, jsonConverterFactory2) : new LegacyWindowController(window, jsonConverterFactory2);
        // On API 33 the SDK 30 test matches and DecoratedWindowCallback is chosen, API 24 gets
        // Api23WindowController, and anything below 23 gets the legacy controller. Whichever
        // controller is chosen has onEnter called before onExit.
        api35WindowController.onEnter();
        api35WindowController.onExit();
        if (Build.VERSION.SDK_INT >= 28) {
            Window window2 = getWindow();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            window2.setAttributes(attributes);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The base class receives null instead of the saved bundle.
        super.onCreate(null);
        configureWindow();
        Logger2 logger2 = this.integrityGuard;
        if (logger2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("integrityGuard");
            throw null;
        }
        // A false result sets DelayKt.integrityFailedContent, and AppContent is never composed.
        if (!logger2.isIntact()) {
            ComposeHost.setComposeContent(this, DelayKt.integrityFailedContent);
        } else {
            ComposeHost.setComposeContent(this, new ComposableLambda(-2022488405, new AppContent(this, 0), true));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        PlayerEngine playerEngine = this.playerEngine;
        if (playerEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerEngine");
            throw null;
        }
        // The cast means a PlayerEngine that is not a PlaybackController fails here with
        // ClassCastException.
        PlaybackController playbackController = (PlaybackController) playerEngine;
        PlaybackParams playbackParams = playbackController.pendingSpec;
        if (playbackParams != null) {
            // pendingSpec is cleared before play, so a later onStart does not replay the same
            // request.
            playbackController.pendingSpec = null;
            playbackController.play(playbackParams);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        PlayerEngine playerEngine = this.playerEngine;
        if (playerEngine != null) {
            ((PlaybackController) playerEngine).pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playerEngine");
            throw null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Only gaining focus reapplies the window setup. Losing focus does nothing beyond the base
        // call.
        if (z) {
            configureWindow();
        }
    }
}
