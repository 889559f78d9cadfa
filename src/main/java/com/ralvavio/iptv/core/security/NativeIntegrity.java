/*
 * Singleton wrapper over native integrity functions: a public-key getter, config resolution and a
 * verify check taking a Context. The static initialiser loads the native library and records in
 * available whether the load worked. Calling the native methods while available is false raises
 * UnsatisfiedLinkError.
 */
package com.ralvavio.iptv.core.security;

import kotlin.Unit;
import kotlin.Result;
import android.content.Context;

import kotlin.ResultKt;

public final class NativeIntegrity {
    public static final NativeIntegrity INSTANCE;
    private static final boolean available;
    public static final int $stable = 0;

    private NativeIntegrity() {
    }

    public final boolean getAvailable() {
        return available;
    }

    public final native byte[] hostPublicKey();

    public final native String[] resolveConfig(String[] strArr);

    public final native boolean verify(Context context);

    // The native checks are available only if the library loads.
    static {
        Object result;
        NativeIntegrity nativeIntegrity = new NativeIntegrity();
        INSTANCE = nativeIntegrity;
        try {
            // Any Throwable, including UnsatisfiedLinkError when the library is missing, is caught
            // and wrapped as a failure. This lets class initialisation complete.
            System.loadLibrary("hahaintegrity");
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // available is true only when loadLibrary returned normally.
        available = !(result instanceof Result.Failure);
    }
}
