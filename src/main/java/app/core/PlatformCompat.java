/*
 * Collects static wrappers around newer Android APIs, plus a few Compose pieces and file helpers.
 * The wrapped areas are audio profiles and devices, back-invoked callbacks, package info, bundles,
 * accessibility, text layout, editor bounds and stylus handwriting. directFormats builds a table
 * from format to channel masks. asyncImage keeps one AsyncImagePainter per composition slot, and
 * resumePrompt lays out a column whose back key calls onDismiss. createTempFile, copyToFile and
 * copyResourceToFile work together to write a stream or raw resource into a fresh cache file.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.a91;
import app.core.ag3;
import app.core.ai1;
import app.core.fu2;
import app.core.jx0;
import app.core.lg;
import app.core.mk;
import app.core.q24;
import app.core.qk;
import app.core.re1;
import app.core.rk;
import app.core.sz2;
import app.core.t51;
import app.core.ve1;

public abstract class PlatformCompat {
    /**
     * Gathers the direct-playback profiles for the given attributes into one set of channel masks
     * per format, then wraps the result in rk.
     */
    public static rk directFormats(AudioManager audioManager, mk audioAttributes) {
        List<AudioProfile> directProfiles = audioManager.getDirectProfilesForAttributes((AudioAttributes) audioAttributes.a().j);
        Object obj = rk.c;
        HashMap hashMap = new HashMap();
        // Format 2 is always present, seeded with the masks from ai1.m(12), even when no profile
        // reports it.
        hashMap.put(2, new HashSet(ai1.m(12)));
        for (int i = 0; i < directProfiles.size(); i++) {
            AudioProfile audioProfile = directProfiles.get(i);
            // Profiles with encapsulation type 1 are skipped. The rest count only when q24.H
            // accepts their format or rk.e has it as a key.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                if (q24.H(format) || rk.e.containsKey(format)) {
                    // A repeated format merges into its existing set. Example: two profiles of one
                    // format with masks {a} and {b} leave a single set {a, b}.
                    if (hashMap.containsKey(format)) {
                        ((Set) hashMap.get(format)).addAll(ai1.m(audioProfile.getChannelMasks()));
                    } else {
                        hashMap.put(format, new HashSet(ai1.m(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        Object obj2 = qk.d;
        re1 n = ve1.n();
        // Each map entry becomes one qk of format and mask set, passed to n.a; n.f() then supplies
        // rk's contents. The order follows HashMap iteration, which is not the profile order.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            n.a(new qk(((Integer) entry.getKey()).intValue(), (Set) entry.getValue()));
        }
        return new rk(n.f());
    }

    /**
     * Returns the first device routed for the attributes, wrapped in t51 together with 7. Returns
     * null when the call throws a RuntimeException or when the list is empty.
     */
    public static t51 getAudioDevice(AudioManager audioManager, mk audioAttributes) {
        List result;
        try {
            // A null audioManager throws NullPointerException here, inside the try, so it also
            // yields null.
            audioManager.getClass();
            result = audioManager.getAudioDevicesForAttributes((AudioAttributes) audioAttributes.a().j);
        } catch (RuntimeException unused) {
            return null;
        }
        return result.isEmpty() ? null : new t51(7, (AudioDeviceInfo) result.get(0));
    }

    public static OnBackInvokedDispatcher getBackDispatcher(a91 activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        ai1.p(dispatcher, "activity.getOnBackInvokedDispatcher()");
        return dispatcher;
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 request the info for this app's own package name; a missing package surfaces
        // as NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    public static ArrayList getParcelableList(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static final BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true asks isBoring to measure with fallback line spacing, and null makes it
        // allocate new metrics. It returns null when the text cannot use a boring layout.
        return BoringLayout.isBoring(text, paint, textDirectionHeuristic, true, null);
    }

    public static final boolean isFallbackLineSpacing(BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isFallbackLineSpacing(StaticLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static boolean hasSelectableText(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Registers only when jx0.K accepts the callback and the host has a dispatcher, at priority
     * 1000000; otherwise nothing happens.
     */
    public static final void registerBackCallback(fu2 host, lg callback) {
        if (jx0.K(callback)) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = host.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    /**
     * Mirrors registerBackCallback under the same jx0.K check. The callback is removed from the
     * host's dispatcher, and nothing happens when that dispatcher is null.
     */
    public static final void unregisterBackCallback(fu2 host, lg callback) {
        if (jx0.K(callback)) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = host.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    /**
     * Both arguments go through ai1.q before the casts, and registration uses priority 0. An
     * argument of the wrong type fails with ClassCastException.
     */
    public static void registerBackCallbackChecked(Object obj, Object obj2) {
        ai1.q(obj, "dispatcher");
        ai1.q(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) obj2);
    }

    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, sz2 rect) {
        // The same rectangle, converted through ag3.B, serves as both the editor bounds and the
        // handwriting bounds.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ag3.B(rect)).setHandwritingBounds(ag3.B(rect)).build());
    }

    public static final void applyHandwritingBounds(CursorAnchorInfo.Builder builder, sz2 rect) {
        // Builds exactly the same bounds info as applyEditorBounds.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ag3.B(rect)).setHandwritingBounds(ag3.B(rect)).build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int i, int i2) {
        // i becomes the line-break style and i2 the line-break word style of the new config.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }

    public static void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }

    /**
     * Pairs with registerBackCallbackChecked: the same ai1.q checks apply, followed by casts that
     * fail on wrong types.
     */
    public static void unregisterBackCallbackChecked(Object obj, Object obj2) {
        ai1.q(obj, "dispatcher");
        ai1.q(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }

    /**
     * The app's network image (Coil's AsyncImage): the loader the application makes (HahaApp.newImageLoader) loads url
     * through a remembered AsyncImagePainter, which hands a failed load to onError.
     */
    public static void asyncImage(String url, String contentDescription, Modifier2 modifier, UnaryCallback onError,
            ComposerImpl composer, int changed, int defaults) {
        // The application context must implement ImageLoaderFactory, or the cast throws
        // ClassCastException.
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        // none returns null for any argument and fills every listener slot of the request and its
        // config.
        UnaryCallback none = request -> null;
        InputState input = new InputState(((ImageLoaderFactory) context.getApplicationContext()).newImageLoader(context),
                new LoadRequest(url, new LoadConfig(none, none), none, none), mj.DEFAULT);
        // The painter is created only on this slot's first composition. Later passes reuse it and
        // refresh only its scope, state hook and model.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new AsyncImagePainter(input);
            composer.updateRememberedValue(remembered);
        }
        AsyncImagePainter painter = (AsyncImagePainter) remembered;
        painter.scope = Effects.rememberCoroutineScope(composer);
        // Only PainterError states reach onError, and a null onError drops them; every path
        // returns null.
        painter.onState = state -> state instanceof PainterError && onError != null ? onError.invoke(state) : null;
        painter.setModel(input);
        ComposeKit.Image(painter, contentDescription, modifier, null, null, 1f, null, composer, changed, defaults);
    }

    /** The resume prompt: the saved position with Resume and Start over, dismissed by back. */
    public static void resumePrompt(String position, Action2 onResume, Action2 onRestart, Action2 onDismiss, Modifier2 modifier,
            ComposerImpl composer, int changed) {
        // A null modifier falls back to BaseModifier.INSTANCE.
        Modifier2 m = modifier == null ? BaseModifier.INSTANCE : modifier;
        // Opens a horizontally centred column, marked "resume_prompt" through a.a, whose key input
        // goes to ResumeBackKey. composer.end(true) closes this node, so the two calls must stay
        // paired.
        NodeUpdates.startNode(composer, Columns.policy(null, Alignments.CENTER_HORIZONTAL, composer, 0),
                androidx.compose.ui.platform.a.a(m, "resume_prompt").then(new UiElements.KeyInput(new ResumeBackKey(onDismiss), false)));
        // Example: a position of "1:05" shows "Resume from 1:05?".
        TextKit.Text("Resume from " + position + "?", null, null, 0, false, 2, 0, composer, 0, 0);
        // The two buttons differ only in label, action, marker string and their first flag, which
        // is true for Resume and false for Start over.
        TextNavigator.actionButton("Resume", onResume, androidx.compose.ui.platform.a.a(BaseModifier.INSTANCE, "resume_prompt_resume"),
                true, false, false, composer, 0, 0);
        TextNavigator.actionButton("Start over", onRestart,
                androidx.compose.ui.platform.a.a(BaseModifier.INSTANCE, "resume_prompt_restart"), false, false, false, composer, 0, 0);
        composer.end(true);
    }

    /** Back dismisses the resume prompt. */
    static final class ResumeBackKey implements UnaryCallback {
        final Action2 onDismiss;

        ResumeBackKey(Action2 onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object event) {
            // Events that are not KeyEventWrapper yield no key and return FALSE.
            android.view.KeyEvent key = event instanceof KeyEventWrapper ? ((KeyEventWrapper) event).nativeKeyEvent : null;
            // Only the release of the back key dismisses, so the press itself is ignored and
            // onDismiss runs once per press and release. TRUE is returned only when onDismiss ran.
            if (key != null && key.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && key.getAction() == android.view.KeyEvent.ACTION_UP) {
                onDismiss.invoke();
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
    }

    /** A new temporary file in the cache directory, or null when none can be made. */
    public static java.io.File createTempFile(Context context) {
        // getCacheDir can return null, and then no file is attempted.
        java.io.File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix joins the process and thread ids, so different threads try different names.
        // Up to 100 numbered names are tried, for example .font1234-5678-0, then .font1234-5678-1.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            java.io.File file = new java.io.File(cacheDir, prefix + i);
            try {
                // createNewFile returns false for an existing name, and the loop moves on to the
                // next number.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (java.io.IOException e) {
                // The next name is tried.
            }
        }
        // Reached when all 100 names already exist or fail.
        return null;
    }

    /** Copies the stream into the file; false when writing fails. */
    public static boolean copyToFile(java.io.File file, java.io.InputStream inputStream) {
        // false truncates any existing contents. try-with-resources closes the output even on
        // failure, while inputStream is left open for the caller.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream, and each chunk is written with its real length.
            // Example: a 2500-byte stream writes 1024, 1024, then 452 bytes.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Copies a raw resource into the file; false when it cannot be read or written. */
    public static boolean copyResourceToFile(java.io.File file, android.content.res.Resources resources, int id) {
        // The resource stream is closed here after copyToFile returns. An unknown id throws
        // NotFoundException, which is turned into false.
        try (java.io.InputStream in = resources.openRawResource(id)) {
            return copyToFile(file, in);
        } catch (java.io.IOException | android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }
}
