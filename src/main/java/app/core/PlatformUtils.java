/*
 * Static helpers over Android platform calls. getProcessName works out the current process name
 * once and caches it in a static field. On API 28 and later it asks Application; before that it
 * reads /proc/<pid>/cmdline and caches the pid as well. The other methods each forward one call to
 * the object passed in, and the platform methods they wrap need API level 28.
 */
package app.core;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewStructure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class PlatformUtils {

    /**
     * Zero means the pid has not been read yet; it is filled from Process.myPid on first use.
     */
    public static int cachedPid;
    /**
     * Null means the name is not resolved yet. A failed /proc read also leaves it null, so the
     * lookup runs again on the next call.
     */
    public static String processName;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                String name = Application.getProcessName();
                processName = name;
                return name;
            }
            // Before API 28 the name is read from /proc/<pid>/cmdline.
            String result = null;
            int pid = cachedPid;
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }
            // If the pid is not positive, the file is not read and the name stays null.
            if (pid > 0) {
                BufferedReader buffered = null;
                try {
                    String path = "/proc/" + pid + "/cmdline";
                    // Opening the file is disk I/O. StrictMode allows disk reads only while the
                    // reader is being opened, and the earlier policy is restored even if opening
                    // throws.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    BufferedReader reader;
                    try {
                        reader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    buffered = reader;
                    // cmdline is NUL-separated, and trim() strips every trailing character at or
                    // below a space, so a trailing NUL after the name is dropped.
                    result = reader.readLine().trim();
                    buffered.close();
                } catch (IOException ignored) {
                    if (buffered != null) {
                        try {
                            buffered.close();
                        } catch (IOException ignored2) {
                        }

                    }
                } catch (Throwable th) {
                    if (buffered != null) {
                        try {
                            buffered.close();
                        } catch (IOException ignored) {
                        }

                    }
                    throw th;
                }
            }
            processName = result;
        }
        return processName;
    }

    /**
     * Handler.createAsync needs API 28; messages posted through it are asynchronous, so sync
     * barriers do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static void resetPivot(View view) {
        view.resetPivot();
    }

    public static void setMaxTextLength(ViewStructure structure, int i) {
        structure.setMaxTextLength(i);
    }

    public static void setOutlineAmbientShadowColor(View view, int i) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void setOutlineSpotShadowColor(View view, int i) {
        view.setOutlineSpotShadowColor(i);
    }

    /**
     * Overload for a ScrollFlags receiver; the color is forwarded unchanged.
     */
    public static void setOutlineAmbientShadowColor(ScrollFlags scrollFlags, int i) {
        scrollFlags.setOutlineAmbientShadowColor(i);
    }

    public static void setOutlineSpotShadowColor(ScrollFlags scrollFlags, int i) {
        scrollFlags.setOutlineSpotShadowColor(i);
    }

    public static final void clearPrimaryClip(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        // Always passes true, so this helper can only turn the setting on.
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
