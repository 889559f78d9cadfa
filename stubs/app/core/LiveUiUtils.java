// Stand-in for R8-merged static helpers under the holder LiveUiUtils: the Compose runtime's collectAsState and CompositionLocalProvider, foundation's BoxWithConstraints among them; the live screen's row separator.
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class LiveUiUtils {
    private LiveUiUtils() {
    }

    /** Retrofit's Utils: the empty type array, a primitive check, a type's name and structural type equality. */
    public static final java.lang.reflect.Type[] emptyTypes = new java.lang.reflect.Type[0];

    /** Retrofit's Utils.getRawType, getParameterUpperBound and isAnnotationPresent, handed on to Retrofit's CallAdapter.Factory. */
    public static Class getRawClass(java.lang.reflect.Type type) {
        return RetrofitTypes.rawType(type);
    }

    public static java.lang.reflect.Type getTypeArgumentBound(int index, java.lang.reflect.ParameterizedType type) {
        return RetrofitTypes.upperBound(index, type);
    }

    public static boolean containsAnnotation(java.lang.annotation.Annotation[] annotations, Class annotationClass) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (annotationClass.isInstance(annotation)) return true;
        }
        return false;
    }

    private abstract static class RetrofitTypes extends retrofit2.CallAdapter.Factory {
        static Class rawType(java.lang.reflect.Type type) {
            return getRawType(type);
        }

        static java.lang.reflect.Type upperBound(int index, java.lang.reflect.ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }

    public static void requireNonPrimitive(java.lang.reflect.Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) throw new IllegalArgumentException();
    }

    public static String typeName(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    public static boolean typesEqual(java.lang.reflect.Type a, java.lang.reflect.Type b) {
        if (a == b) return true;
        if (a instanceof java.lang.reflect.ParameterizedType && b instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.ParameterizedType pa = (java.lang.reflect.ParameterizedType) a, pb = (java.lang.reflect.ParameterizedType) b;
            return java.util.Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType())
                    && java.util.Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof java.lang.reflect.GenericArrayType && b instanceof java.lang.reflect.GenericArrayType) {
            return typesEqual(((java.lang.reflect.GenericArrayType) a).getGenericComponentType(), ((java.lang.reflect.GenericArrayType) b).getGenericComponentType());
        }
        if (a instanceof java.lang.reflect.WildcardType && b instanceof java.lang.reflect.WildcardType) {
            java.lang.reflect.WildcardType wa = (java.lang.reflect.WildcardType) a, wb = (java.lang.reflect.WildcardType) b;
            return java.util.Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && java.util.Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
        if (a instanceof java.lang.reflect.TypeVariable && b instanceof java.lang.reflect.TypeVariable) {
            java.lang.reflect.TypeVariable va = (java.lang.reflect.TypeVariable) a, vb = (java.lang.reflect.TypeVariable) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return a.equals(b);
    }

    /** collectAsState of a flow: a state that starts at the flow's value when it has one. */
    public static MutableStateHolder collectState(Flow flow, ComposerImpl composer) {
        return collectStateWithInitial(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, composer);
    }

    /** collectAsState(initial): a remembered state that the flow's values are written to while it is composed. */
    public static MutableStateHolder collectStateWithInitial(Flow flow, Object initial, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new MutableStateHolder(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        Effects.launchedEffect(flow, composer, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                flow.collect((value, c) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation));
        return state;
    }

    /** CompositionLocalProvider: composes the content with the provided values added to the locals. */
    public static void provideLocal(LocalMap provided, Object content, ComposerImpl composer, int changed) {
        composer.startProviders(composer.currentCompositionLocalMap().plus(provided));
        ComposerImpl.call(content, composer, changed & 14);
        composer.end(false);
    }

    /**
     * LazyColumn (modifier, state, contentPadding, reverseLayout, arrangement, alignment,
     * flingBehavior, userScrollEnabled, content): every item composed, nothing scrolled.
     */
    public static void lazyColumn(Modifier2 modifier, Object state, Object contentPadding, Object reverseLayout,
            Object arrangement, Object alignment, boolean userScrollEnabled, Object flingBehavior, Object content,
            ComposerImpl composer, int changed, int defaults) {
        // Padding, arrangement, alignment, fling and the scroll state are all dropped here.
        // Compose's LazyColumn composes only the visible items and lays them out with these.
        LazyListScope.emit(composer, modifier, content);
    }

    /** LazyRow, as lazyColumn. */
    public static void lazyRow(Modifier2 modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            ComposerImpl composer, int changed, int defaults) {
        LazyListScope.emit(composer, modifier, content);
    }

    /** The live screen's group list: a LazyColumn, as lazyColumn. */
    public static void channelFilterBar(Modifier2 modifier, Object state, Object contentPadding, Object alignment,
            Object arrangement, Object flingBehavior, boolean reverseLayout, Object overscroll, Object content,
            ComposerImpl composer, int changed, int defaults) {
        LazyListScope.emit(composer, modifier, content);
    }

    /** Compose's TileMode as the platform's: 0 clamp, 1 repeated, 2 mirror, 3 decal (clamp for any other). */
    public static android.graphics.Shader.TileMode tileModeFromInt(int mode) {
        switch (mode) {
            case 1: return android.graphics.Shader.TileMode.REPEAT;
            case 2: return android.graphics.Shader.TileMode.MIRROR;
            // This returns DECAL on every API level. Compose maps Decal to CLAMP below API 31,
            // where the platform has no DECAL.
            case 3: return android.graphics.Shader.TileMode.DECAL;
            default: return android.graphics.Shader.TileMode.CLAMP;
        }
    }

    /**
     * BoxWithConstraints (modifier, alignment, content): the content gets the screen's density and its
     * size in pixels as the bounds, since the stand-in UI measures nothing.
     */
    public static void channelLogoBadge(Modifier2 modifier, Object contentAlignment, Object content, ComposerImpl composer, int changed) {
        // The content alignment is ignored here. Compose's BoxWithConstraints uses it to place the
        // content within the incoming constraints.
        NodeUpdates.startNode(composer, null, modifier == null ? Modifiers.Companion : modifier);
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        // The font scale is fixed at 1 here. Compose's density carries the configuration's font
        // scale.
        Density density = new SimpleDensity(metrics.density, 1f);
        long constraints = Constraints.create(0, metrics.widthPixels, 0, metrics.heightPixels);
        ComposerImpl.call(content, new androidx.compose.foundation.layout.c(density, constraints), composer, 0);
        composer.end(true);
    }

    /** media3's CeaUtil.consume: the stand-in's FrameData carries no SEI bytes, so no caption sample reaches the outputs. */
    public static void parseSeiNalUnit(long presentationTimeUs, FrameData data, TrackWriter[] outputs) {
    }

    /** The live screen's row separator: a 1 dp full-width line in the dimmed glass colour. */
    public static void horizontalSeparator(Modifier2 modifier, ComposerImpl composer, int changed) {
        Modifier2 line = androidx.compose.foundation.layout.a.e(modifier.then(androidx.compose.foundation.layout.a.c), 1.0f);
        Boxes.box(androidx.compose.foundation.a.b(line, Colors.GlassDim, KeyEvents.rectangleShape), composer, changed);
    }

    /** kotlinx.serialization's cachedSerialNames: a descriptor's element names as a set. */
    public static java.util.Set toSet(ClassMetadata descriptor) {
        java.util.Set names = new java.util.LinkedHashSet();
        for (Object name : new NamesIterable(2, descriptor)) {
            names.add(name);
        }
        return names;
    }

    /** The live route's screen (the app's own, in RouteScreens). */
    public static void liveScreen(Action2 onBack, Modifier2 modifier, Object unused, ComposerImpl composer, int changed) {
        RouteScreens.liveScreen(onBack, modifier, unused, composer, changed);
    }

    /** The live screen's channel list (the app's own, in RouteScreens). */
    public static void channelListPanel(PickerState state, o11 tabs, o11 groups, o11 channels, Integer focusedChannel, Action2 onTabSelected,
            a41 focusIndex, Action2 playChannel, a41 setTabReorderMode, ComposerImpl composer, int changed) {
        RouteScreens.channelListPanel(state, tabs, groups, channels, focusedChannel, onTabSelected, focusIndex, playChannel, setTabReorderMode, composer, changed);
    }

    /**
     * The live group panel's order controls: a button that starts reorder mode and, in it, ends it
     * (onToggle), and, while the saved order differs, one that resets it (onReset). Each button
     * takes its focus requester; down from either leads to the group list's focused row.
     */
    public static void channelOrderControls(boolean reorderMode, boolean hasOrderChanges, Arrangement2 toggleFocus,
            Arrangement2 resetFocus, Arrangement2 rowFocus, Action2 onToggle, Action2 onReset, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(Modifiers.Companion, "live_order_controls"));
        orderButton(reorderMode ? "Done" : "Reorder groups", "live_order_toggle", toggleFocus, rowFocus, onToggle, composer);
        composer.startReplaceGroup(hasOrderChanges ? 1 : 0);
        if (hasOrderChanges) {
            orderButton("Reset order", "live_order_reset", resetFocus, rowFocus, onReset, composer);
        }
        composer.end(false);
        composer.end(true);
    }

    private static void orderButton(String text, String tag, Arrangement2 focus, Arrangement2 down, Action2 onClick, ComposerImpl composer) {
        Modifier2 modifier = FocusStyles.focusNeighbors(androidx.compose.ui.focus.a.b(
                androidx.compose.ui.platform.a.a(Modifiers.Companion, tag), focus), null, down, null, null, 13);
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(modifier, onClick, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        TextKit.Text(text, null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }

    /** A Spacer of the given height in dp (scaled as Dimens scales it). */
    public static void addVerticalSpace(int heightDp, ComposerImpl composer) {
        CursorUtils.Spacer(composer, androidx.compose.foundation.layout.a.e(Modifiers.Companion, Dimens.dp(heightDp, composer)));
    }

    /**
     * The group list's scroll indicator: a thin bar at the panel's end for a list of itemCount rows.
     * The stand-in UI measures nothing, so it shows as one box.
     */
    public static void groupItemSlot(Season listState, int itemCount, Modifier2 modifier, ComposerImpl composer, int changed) {
        Boxes.box(androidx.compose.foundation.layout.a.t(androidx.compose.ui.platform.a.a(modifier, "live_group_scroll_indicator"),
                Dimens.dp(3, composer)), composer, changed);
    }
}
