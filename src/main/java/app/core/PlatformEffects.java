/*
 * Static helpers over Android platform APIs. They create and pull edge effects, falling back when
 * a newer call throws, and build and apply render effects. They tag audio tracks and codec formats
 * with a playback log session id, probe audio offload support and the telephony service, and pass
 * view translation requests and responses between the system and semantic tree nodes. The helpers
 * keep no state; each reads only its arguments plus a few static values.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.view.View;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class PlatformEffects {
    /**
     * Tries the constructor that takes an attribute set, passing null, and falls back to the
     * one-argument constructor if that throws anything.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    /**
     * A radius of zero on both axes yields a zero offset effect, which leaves content unchanged,
     * rather than a blur. For example, (0, 0, i) ignores i, while (4, 0, i) builds a blur with the
     * tile mode mapped from i.
     */
    public static RenderEffect createBlurEffect(float f, float f2, int i) {
        if (f != 0.0f || f2 != 0.0f) {
            return RenderEffect.createBlurEffect(f, f2, LiveUiUtils.tileModeFromInt(i));
        }
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static void setRenderNodeEffect(RenderNode renderNode, DeepLinkDispatcher deepLinkDispatcher) {
        RenderEffect renderEffect;
        // A null dispatcher passes null, which removes any render effect from the node.
        if (deepLinkDispatcher != null) {
            renderEffect = deepLinkDispatcher.toRenderEffect();
        } else {
            renderEffect = null;
        }
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setRenderNodeEffectCompat(RenderNode renderNode, DeepLinkDispatcher deepLinkDispatcher) {
        RenderEffect renderEffect;
        if (deepLinkDispatcher != null) {
            renderEffect = deepLinkDispatcher.toRenderEffect();
        } else {
            renderEffect = null;
        }
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setViewRenderEffect(View view, DeepLinkDispatcher deepLinkDispatcher) {
        RenderEffect renderEffect;
        // As with render nodes, a null dispatcher clears the view's effect.
        if (deepLinkDispatcher != null) {
            renderEffect = deepLinkDispatcher.toRenderEffect();
        } else {
            renderEffect = null;
        }
        view.setRenderEffect(renderEffect);
    }

    public static void setWidgetRenderEffect(EffectTarget target, DeepLinkDispatcher deepLinkDispatcher) {
        RenderEffect renderEffect;
        if (deepLinkDispatcher != null) {
            renderEffect = deepLinkDispatcher.toRenderEffect();
        } else {
            renderEffect = null;
        }
        target.setRenderEffect(renderEffect);
    }

    /**
     * If getDistance throws, 0 is returned in its place.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    /**
     * onPullDistance returns the part of the pull it consumed; if it throws, the older onPull
     * applies the pull and 0 is returned as the consumed amount.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    /**
     * Registers a telephony callback on the monitor's executor and unregisters it right away. Any
     * RuntimeException in these steps makes the monitor receive network type 5 instead.
     */
    public static void registerTelephonyCallback(Context context, NetworkStateMonitor monitor) {
        try {
            Object systemService = context.getSystemService("phone");
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            NetworkTelephonyCallback callback = new NetworkTelephonyCallback(monitor);
            telephonyManager.registerTelephonyCallback(monitor.executor, callback);
            telephonyManager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) {
            monitor.onNetworkType(5);
        }
    }

    public static void setTrackLogSessionId(AudioTrack audioTrack, PlayerIdHolder playerId) {
        LogSessionId logSessionId = playerId.logSessionId();
        // The id is attached only when it differs from LogSessionIds.none(), so the none id is
        // never set on the track.
        if (!logSessionId.equals(LogSessionIds.none())) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }

    public static void setFormatLogSessionId(CodecConfig codecConfig, PlayerIdHolder playerId) {
        LogSessionId logSessionId = playerId.logSessionId();
        // The same check guards writing the id's string form under the log-session-id format key.
        if (!logSessionId.equals(LogSessionIds.none())) {
            ((MediaFormat) codecConfig.format).setString("log-session-id", logSessionId.getStringId());
        }
    }

    public static OffloadSupport createOffloadInfo(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean speedChangeSupported) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        // A support level of 0, AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED, returns UNSUPPORTED
        // at once.
        if (playbackOffloadSupport == 0) {
            return OffloadSupport.UNSUPPORTED;
        }
        OffloadSupportBuilder builder = new OffloadSupportBuilder();
        boolean gaplessSupported = true;
        // Gapless is set only when q24.a exceeds 32 and the level is 2,
        // PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED; level 1 gives gapless false but still marks the
        // format supported.
        if (!(q24.a > 32 && playbackOffloadSupport == 2)) {
            gaplessSupported = false;
        }
        builder.formatSupported = true;
        builder.gaplessSupported = gaplessSupported;
        builder.speedChangeSupported = speedChangeSupported;
        return builder.build();
    }

    /**
     * Handles each response that carries an android:text value with text. It looks up the node
     * whose id is the response key and invokes that node's SET_TEXT semantic action with the text;
     * the action's Boolean result is not used. A missing response, value, text, node entry, node,
     * action or lambda skips that key without error.
     */
    public static void applyTranslationResponses(TranslationDelegate delegate, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long keyAt = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = response.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        NodeEntry entry = (NodeEntry) delegate.currentNodes().get((int) keyAt);
                        if (entry != null) {
                            TreeNode node = entry.node;
                            if (node != null) {
                                NodeConfig config = node.config;
                                Object g = config.properties.get(NodeActions.SET_TEXT);
                                if (g == null) {
                                    g = null;
                                }
                                SemanticAction semanticAction = (SemanticAction) g;
                                if (semanticAction != null) {
                                    a41 action = (a41) semanticAction.action;
                                    if (action != null) {
                                        Boolean bool = (Boolean) action.a(new hg(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles each id that has a current node whose TEXT property holds a list. It joins the list
     * through TextJoins.join with a newline separator and builds a request keyed by the host
     * view's autofill id and the node id, with that string as android:text. The request goes to
     * the consumer; ids without such a node or text produce no request.
     */
    public static void buildTranslationRequests(TranslationDelegate delegate, long[] ids, Consumer consumer) {
        ViewTranslationRequest build;
        for (long j : ids) {
            int i = (int) j;
            NodeEntry entry = (NodeEntry) delegate.currentNodes().get(i);
            if (entry != null) {
                TreeNode node = entry.node;
                if (node != null) {
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(delegate.view.getAutofillId(), node.id);
                    Object g = node.config.properties.get(NodeProperties.TEXT);
                    if (g == null) {
                        g = null;
                    }
                    List list = (List) g;
                    if (list != null) {
                        String t = TextJoins.join(62, "\n", list);
                        if (t != null) {
                            builder.setValue("android:text", TranslationRequestValue.forText(new hg(t)));
                            build = builder.build();
                            consumer.accept(build);
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes glyph ids, positions and their offsets straight to Canvas.drawGlyphs with the given
     * font and paint.
     */
    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    /**
     * Draws a nine-patch stretched into an integer Rect; the next helper does the same for a float
     * RectF.
     */
    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }
}
