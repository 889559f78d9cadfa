/*
 * Application class that injects an image loader provider from a generated component and serves
 * image loaders from it. On startup it also installs a crash-reporting uncaught-exception handler
 * and initialises LiveTvKeys. onCreate calls inject, which sets the provider only once (guarded by
 * initialized) and then runs the base onCreate. newImageLoader depends on that injection having
 * happened.
 */
package com.ralvavio.iptv;

import android.app.Application;
import android.content.Context;

import app.core.AppComponent;
import app.core.ComponentManager;
import app.core.CrashHandler;
import app.core.CrashReporter;
import app.core.EpgService;
import app.core.GeneratedComponent;
import app.core.GeneratedComponentOwner;
import app.core.ImageLoaderFactory;
import app.core.Intrinsics;
import app.core.LiveTvKeys;
import app.core.Provider2;
import app.core.ValueWrapper;

public final class HahaApp extends Application implements GeneratedComponentOwner, ImageLoaderFactory {
    public boolean initialized = false;
    /**
     * Both generatedComponent and inject obtain the component through this manager's get().
     */
    public final ComponentManager componentManager = new ComponentManager(new ValueWrapper(27, this));
    public Provider2 imageLoaderProvider;

    @Override
    public final EpgService newImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Provider2 provider2 = this.imageLoaderProvider;
        // Before inject has run the provider is null, and the call throws an
        // uninitialized-property exception instead of returning a loader.
        if (provider2 != null) {
            Object obj = provider2.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (EpgService) obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoaderProvider");
        throw null;
    }

    // Injects the dependencies once, then runs the base onCreate.
    public final void inject() {
        if (!this.initialized) {
            this.initialized = true;
            this.imageLoaderProvider = ((AppComponent) (GeneratedComponent) this.componentManager.get()).imageLoaderProvider;
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.get();
    }

    @Override
    public final void onCreate() {
        inject();
        CrashReporter crashReporter = new CrashReporter(this);
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is captured first and handed to CrashHandler along with the
        // reporter.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(crashReporter, defaultUncaughtExceptionHandler));
        // The size limit is written while holding LiveTvKeys.lock, and initialize runs after the
        // lock is released.
        synchronized (LiveTvKeys.lock) {
            LiveTvKeys.maxSize = Integer.MAX_VALUE;
        }
        LiveTvKeys.initialize();
    }
}
