/*
 * Builds the series detail screen in Compose and also holds assorted helpers for ranges, clamping,
 * Result failures, a byte-string trie and typeface loading. SeriesDetailScreen resolves a
 * ViewState and collects its streams together with database flows for one series. It groups the
 * episodes by season and picks the most recently watched episode and the episode to focus. All of
 * that goes to SeriesListContent, which adds a hero item and an episodes item to a lazy column;
 * the hero nests HeroTitle, SeriesOverview, SeriesMetadata (with SectionDivider, RatingBadge,
 * ShowMoreToggle and SeasonSelector) and FavoriteButton. Each composable opens a restart group,
 * runs its body only when shouldExecute allows (otherwise it calls skipToGroupEnd), and stores a
 * *Block in the ScopeUpdate that calls it again with the stored arguments. The typeface members
 * are instance methods of this abstract class; buildTypeface and the other abstract members are
 * left to subclasses.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlinx.coroutines.flow.Flow;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.mitvpro.future.R;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;

// Compose UI for the series detail screen, plus typeface helpers.
public abstract class SeriesComposables {
    public static Thread sharedThread;

    public SeriesComposables() {
        new ConcurrentHashMap<>();
    }

    /**
     * Null-safe equality. The same reference, including two nulls, is true; otherwise a.equals(b)
     * is called only when a is non-null, so objectsEqual(null, x) for a non-null x is false.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Walks up from this view and returns the first saved-state owner stored as a view tag.
     */
    public static final SavedStateOwner findSavedStateOwner(View view) {
        NullChecks.checkParameter(view, "<this>");
        View current = view;
        // Each step reads the tag stored under view_tree_saved_state_registry_owner. A tag of any
        // other type counts as absent, and the search moves on to the parent.
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner owner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = UnitFactory.parentOf(current);
            // A null parent, or a parent that is not a View, ends the walk, so the method returns
            // null when no view up the chain carries a SavedStateOwner tag.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static String getResourceNameOrId(ContextHolder context, int resId) {
        NullChecks.checkParameter(context, "context");
        // Android resource ids keep the package in the top byte, so a value no larger than
        // 0xFFFFFF cannot name a resource. Such ids, including zero and negatives, are returned as
        // decimal text without a lookup.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }
        try {
            Context androidContext = context.androidContext;
            NullChecks.checkNotNull(androidContext);
            // getResourceName yields the full "package:type/entry" name. An id that Resources does
            // not know throws NotFoundException, and the catch below falls back to the decimal id.
            String resourceName = androidContext.getResources().getResourceName(resId);
            NullChecks.checkNotNull(resourceName);
            return resourceName;
        } catch (Resources.NotFoundException notFound) {
            return String.valueOf(resId);
        }
    }

    /**
     * Passes stateSource as the seed and QueryMapper(23) as the step to generateSequence; the
     * alias hierarchy(NavDestination) forwards here.
     */
    public static ItemIterable distinctUntilChanged(NavDestination stateSource) {
        NullChecks.checkParameter(stateSource, "<this>");
        return SequenceUtilsKt.generateSequence(stateSource, new QueryMapper(23));
    }

    /**
     * KeyEvents.EMPTY is the marker for "no segment" and is rejected with IllegalStateException.
     * Any other object is cast, so a value of the wrong type fails with ClassCastException
     * instead.
     */
    public static final Segment requireSegment(Object obj) {
        if (obj == KeyEvents.EMPTY) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (Segment) obj;
    }

    /**
     * nextSpanTransition returns the first offset after the start where a span of spanClass begins
     * or ends, or the limit when there is none. Starting at -1 lets a span that begins at offset 0
     * count, so any result short of length() means such a span exists. An empty text gives false.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class spanClass) {
        return spanned.nextSpanTransition(-1, spanned.length(), spanClass) != spanned.length();
    }

    /**
     * Same marker test as requireSegment, but it returns the result instead of throwing.
     */
    public static final boolean isUnset(Object obj) {
        return obj == KeyEvents.EMPTY;
    }

    /**
     * Throws IllegalArgumentException naming the key on every call; it never returns normally.
     */
    public static final void throwMissingSavedState(String key) {
        NullChecks.checkParameter(key, "key");
        throw new IllegalArgumentException(Messages.concatThree("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static SteppedRange stepBy(IntProgressionRange intProgressionRange, int step) {
        NullChecks.checkParameter(intProgressionRange, "<this>");
        Integer boxedStep = step;
        // The step must be strictly positive. Zero or a negative step throws before the range is
        // read.
        if (!(step > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = intProgressionRange.first;
        int last = intProgressionRange.last;
        // The new step takes the sign of the old one. For a descending range with step -1, a
        // requested step of 2 becomes -2; for 1..10 step 1, a requested step of 3 gives (1, 10,
        // 3). first and last are passed through unchanged.
        if (intProgressionRange.step <= 0) {
            step = -step;
        }
        return new SteppedRange(first, last, step);
    }

    public static final void throwIfFailed(Object obj) {
        // A Result.Failure's stored error is rethrown exactly as it is, checked exceptions
        // included. Any other value returns normally. The catch exists only to route that throw
        // through sneakyThrow.
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A PlaybackSnapshot is returned as it is, an EmptyState yields the snapshot stored in its
     * value field, and any other state yields null.
     */
    public static final PlaybackSnapshot unwrapState(PlaybackState loadingState) {
        NullChecks.checkParameter(loadingState, "<this>");
        if (loadingState instanceof PlaybackSnapshot) {
            return (PlaybackSnapshot) loadingState;
        }
        if (loadingState instanceof EmptyState) {
            return ((EmptyState) loadingState).value;
        }
        return null;
    }

    public static IntProgressionRange downToRange(int start, int endExclusive) {
        // Builds the closed range start..endExclusive-1 with step 1; for example, (2, 5) gives
        // 2..4. When endExclusive is Integer.MIN_VALUE, subtracting 1 would wrap to
        // Integer.MAX_VALUE, so the shared EMPTY range is returned instead.
        return endExclusive <= Integer.MIN_VALUE ? IntProgressionRange.EMPTY : new IntProgressionRange(start, endExclusive - 1, 1);
    }

    /**
     * Draws one episode card: a clickable, focus-scaled box with the episode or series image, a
     * scrim, a play circle when the episode's own image is not used, a corner badge, the episode
     * number and title, a progress bar, and a focus or highlight border. onFocused is the action
     * passed to tvClickable. The card keeps three remembered values: the interaction channel and
     * one failure flag for each image source.
     */
    public static final void EpisodeItem(Episode episode, String seriesTitle, String seriesImageUrl, WatchProgress watchProgress,
            boolean watched, boolean highlighted, Action2 onFocused, Modifier2 modifier, UiComposer composer, int changed) {
        ShapeSpec rectangleShape = KeyEvents.rectangleShape;
        int episodeId = episode.episodeId;
        // Opened here and closed by endRestartGroup near the end. Every start*Group and
        // startReusableNode below needs its matching end call, and branches that draw nothing
        // still open and close an empty replace group, so each branch opens exactly one group.
        composer.startRestartGroup(1192344643);
        // Packs one slot per parameter into dirty. A changed parameter sets the higher bit of its
        // pair (4, 32, 256, …, 8388608), and an unchanged one sets the lower bit (2, 16, 128, …,
        // 4194304). For example, if only watched differs from the last pass, 16384 is set and
        // every other slot carries its lower bit.
        int dirty = changed | (composer.changed(episode) ? 4 : 2) | (composer.changed(seriesTitle) ? 32 : 16)
                | (composer.changed(seriesImageUrl) ? 256 : 128) | (composer.changed(watchProgress) ? 2048 : 1024)
                | (composer.changedBoolean(watched) ? 16384 : 8192) | (composer.changedBoolean(highlighted) ? 131072 : 65536)
                | (composer.changedInstance(onFocused) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // The masked value equals 4793490 (0x492492) only when bit 0 is clear and all eight slots
        // carry their lower, unchanged bit. Any changed parameter removes its lower bit, which
        // makes the second argument true. In the other case shouldExecute decides, and a skip goes
        // to skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            CornerShape cardShape = ShapeDefaults.rounded(Dimens.dp(13, composer));
            Object rememberedInteractions = composer.rememberedValue();
            Marker empty = ComposerSlots.EMPTY;
            // The EventChannel is created only on the first composition, while the slot still
            // holds ComposerSlots.EMPTY, and the same instance is reused afterwards. It is shared
            // by collectFocusedState and tvClickable, so the focus read here is the card's own.
            if (rememberedInteractions == empty) {
                rememberedInteractions = new EventChannel();
                composer.updateRememberedValue(rememberedInteractions);
            }
            EventChannel eventChannel = (EventChannel) rememberedInteractions;
            boolean showFocus;
            // While the card is focused, showFocus also depends on isFocusIndicatorVisible.
            // Otherwise the other branch opens and closes an empty group with a different key and
            // sets false.
            if ((Boolean) KeyEvents.collectFocusedState(eventChannel, composer, 6).getValue()) {
                composer.startReplaceGroup(-913050897);
                showFocus = FocusStyles.isFocusIndicatorVisible(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1760194502);
                composer.end(false);
                showFocus = false;
            }
            String imageUrl = episode.imageUrl;
            // primaryFailed is recreated as false whenever episode.imageUrl differs from the last
            // composition, so a new URL is tried even if the previous one failed.
            boolean imageUrlChanged = composer.changed(imageUrl);
            Object rememberedPrimary = composer.rememberedValue();
            if (imageUrlChanged || rememberedPrimary == empty) {
                rememberedPrimary = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPrimary);
            }
            WritableState primaryFailed = (WritableState) rememberedPrimary;
            // Bits 0x380 hold the seriesImageUrl slot, and 256 is its changed bit, so
            // fallbackFailed is reset only when the series image URL changes.
            int fallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedFallback = composer.rememberedValue();
            if (fallbackChanged != 0 || rememberedFallback == empty) {
                rememberedFallback = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFallback);
            }
            WritableState fallbackFailed = (WritableState) rememberedFallback;
            boolean usePrimary;
            // Choice of source: the episode image when it is non-null, not blank and not failed;
            // otherwise the series image under the same tests; otherwise null, which skips the
            // image. For example, a blank episode URL and a working series URL give usePrimary
            // false and imageUrl equal to seriesImageUrl.
            if (imageUrl != null && !Strings.isBlank(imageUrl) && !((Boolean) primaryFailed.getValue())) {
                usePrimary = true;
            } else {
                usePrimary = false;
            }
            if (!usePrimary) {
                if (seriesImageUrl != null && !Strings.isBlank(seriesImageUrl) && !((Boolean) fallbackFailed.getValue())) {
                    imageUrl = seriesImageUrl;
                } else {
                    imageUrl = null;
                }
            }
            // tvClickable receives onFocused, the 13 dp rounded shape, the 1.04F factor and the
            // shared channel, and the result is clipped to that shape. The flag argument dirty >>
            // 15 & 0x70 moves onFocused's slot (1048576 or 524288) down to 32 or 16, its
            // second-argument position in tvClickable.
            Modifier2 cardModifier = Clips.clip(FocusStyles.tvClickable(androidx.compose.foundation.layout.a.q(modifier,
                    Dimens.dp(262, composer), Dimens.dp(150, composer)), onFocused, cardShape, 1.04F, false, null, eventChannel,
                    null, false, false, composer, dirty >> 15 & 0x70 | 0x186c00, 464), cardShape);
            // A vertical gradient from placeholderStart to placeholderEnd sits beneath everything
            // else on the card and shows wherever no image covers it.
            long placeholderStart = Palette.placeholderStart;
            ColorValue placeholderStartColor = new ColorValue(placeholderStart);
            long placeholderEnd = Palette.placeholderEnd;
            Modifier2 taggedModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.a(cardModifier,
                    Brushes.verticalGradient(CollectionUtils.listOfValues(new ColorValue[]{placeholderStartColor,
                            new ColorValue(placeholderEnd)}))), "series_episode_" + episodeId);
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, taggedModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            // Emits the card's layout node. startReusableNode comes first, then createNode on
            // first insertion or useNode to reuse the existing node, and only then the setters for
            // measure policy, composition locals, key hash and modifier that act on that node. The
            // same sequence recurs for every box, row and column in this class and is closed by
            // end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Futures.setNodeValue(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Futures.setNodeValue(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash is not written again on each recomposition.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Futures.setNodeValue(materialized, composer, setModifier);
            if (imageUrl != null) {
                composer.startReplaceGroup(1535611280);
                // The error handler is built from usePrimary and both failure flags, so it is
                // rebuilt when any of them changes. Once a flag reads true, the source choice
                // above moves to the next source on the following composition.
                boolean handlerChanged = composer.changedBoolean(usePrimary) | composer.changed(primaryFailed) | composer.changed(fallbackFailed);
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new EpisodeImageErrorHandler(usePrimary, primaryFailed, fallbackFailed);
                    composer.updateRememberedValue(rememberedHandler);
                }
                UnaryCallback onImageError = (UnaryCallback) rememberedHandler;
                PlatformCompat.asyncImage(imageUrl, null, androidx.compose.foundation.layout.a.c, onImageError, composer, 1573296, 1960);
            } else {
                composer.startReplaceGroup(1490585733);
            }
            composer.end(false);
            // Scrim over the image. The stops at 0 and 0.42 both use cardScrim, so the top 42% is
            // one flat tint, and from 0.42 to 1 it blends into cardScrimEnd.
            Float topStop = 0.0F;
            long cardScrim = Palette.cardScrim;
            ColorValue topColor = new ColorValue(cardScrim);
            ValuePair topPair = new ValuePair(topStop, topColor);
            Float middleStop = 0.42F;
            ColorValue middleColor = new ColorValue(cardScrim);
            ValuePair middlePair = new ValuePair(middleStop, middleColor);
            Float bottomStop = 1.0F;
            long cardScrimEnd = Palette.cardScrimEnd;
            ColorValue bottomColor = new ColorValue(cardScrimEnd);
            BrushSpec scrimBrush = Brushes.verticalGradientStops(new ValuePair[]{topPair, middlePair, new ValuePair(bottomStop, bottomColor)});
            FillElement fillElement = androidx.compose.foundation.layout.a.c;
            Boxes.box(androidx.compose.foundation.a.a(fillElement, scrimBrush), composer, 6);
            BaseModifier companion = BaseModifier.INSTANCE;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The centred play circle appears only when the episode's own image is not shown, that
            // is over the series image or over the bare placeholder.
            if (!usePrimary) {
                composer.startReplaceGroup(1536638341);
                BoxAlignment center = Alignments.CENTER;
                Modifier2 playSize = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(boxScope.a(companion, center),
                        0.0F, 0.0F, 0.0F, Dimens.dp(14, composer), 7), Dimens.dp(50, composer));
                CornerShape circle = ShapeDefaults.CIRCLE;
                // The circle is clipped to CIRCLE, filled with buttonBackground and ringed by a 1
                // dp border in accent at 75% alpha; inside it, the ic_home_play icon is tinted
                // white.
                Modifier2 playModifier = Borders.border(androidx.compose.foundation.a.b(Clips.clip(playSize, circle), Palette.buttonBackground,
                        rectangleShape), Dimens.dp(1, composer), ColorValue.withAlpha(Palette.accent, 0.75F), circle);
                LayoutPolicy playPolicy = Boxes.measurePolicy(center, false);
                int playKeyHash = composer.compositeKeyHash;
                LocalMap playLocals = composer.currentLocalMap();
                Modifier2 playMaterialized = ComposedModifier.materialize(composer, playModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Futures.setNodeValue(playPolicy, composer, setMeasurePolicy);
                Futures.setNodeValue(playLocals, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), playKeyHash)) {
                    Messages.updateNode(playKeyHash, composer, playKeyHash, setKeyHash);
                }
                Futures.setNodeValue(playMaterialized, composer, setModifier);
                PainterRef playIcon = ImageSupport.painterResource(R.drawable.ic_home_play, composer, 0);
                long white = ColorValue.WHITE;
                TintFilter playTint = new TintFilter(white, 5);
                ComposeEffects.image(playIcon, null,
                        androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(companion, Dimens.dp(3, composer),
                        0.0F, 0.0F, 0.0F, 14), Dimens.dp(20, composer)), null, null, 0.0F, playTint, composer, 1572912, 56);
                // end(true) closes the play circle's node; the end(false) after the if/else closes
                // whichever replace group was opened.
                composer.end(true);
            } else {
                composer.startReplaceGroup(1490585733);
            }
            composer.end(false);
            Integer duration = episode.durationSecs;
            String badgeText;
            // Badge precedence: remaining time when progress exists and its position is before the
            // duration, then the watched mark, then the full duration, else no badge. For example,
            // durationMs 600000 and positionMs 240000 format 360000 ms and append " left". A
            // progress whose position has reached the duration falls through to the later cases.
            badge: {
                if (watchProgress != null) {
                    long durationMs = watchProgress.durationMs;
                    long positionMs = watchProgress.positionMs;
                    if (durationMs > positionMs) {
                        badgeText = DurationFormat.format(durationMs - positionMs).concat(" left");
                        break badge;
                    }
                }
                if (watched) {
                    badgeText = "\u2713 Watched";
                } else if (duration != null && duration.intValue() > 0) {
                    // durationSecs is in seconds. Multiplying by 1000L in long arithmetic gives
                    // milliseconds without int overflow; for example, 2700 s becomes 2700000 ms.
                    // Zero or null durations give no badge.
                    badgeText = DurationFormat.format(duration.intValue() * 1000L);
                } else {
                    badgeText = null;
                }
            }
            if (badgeText == null) {
                composer.startReplaceGroup(1537773002);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1537773003);
                Modifier2 badgeAligned = boxScope.a(companion, Alignments.TOP_END);
                float badgeInset = 8;
                Modifier2 badgePadded = androidx.compose.foundation.layout.a.n(badgeAligned, 0.0F, Dimens.dp(badgeInset, composer),
                        Dimens.dp(badgeInset, composer), 0.0F, 9);
                float badgeCorner = 7;
                Modifier2 badgeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(Clips.clip(badgePadded,
                        ShapeDefaults.rounded(Dimens.dp(badgeCorner, composer))), Palette.badgeBackground, rectangleShape),
                        Dimens.dp(badgeCorner, composer), Dimens.dp(3, composer));
                LayoutPolicy badgePolicy = Boxes.measurePolicy(topStart, false);
                int badgeKeyHash = composer.compositeKeyHash;
                LocalMap badgeLocals = composer.currentLocalMap();
                Modifier2 badgeMaterialized = ComposedModifier.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Futures.setNodeValue(badgePolicy, composer, setMeasurePolicy);
                Futures.setNodeValue(badgeLocals, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    Messages.updateNode(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                Futures.setNodeValue(badgeMaterialized, composer, setModifier);
                TextStyleSpec badgeStyle = TextStyleSpec.create(TextStyleSupport.plain(null, ColorValue.WHITE, 1), 0L,
                        Dimens.sp(14, composer), null, 0, 0, 0L, 16777213);
                // The "episode_watched_<id>" string goes into the text's modifier only when
                // watched is true and watchProgress is null. In that case the badge always reads
                // the watched mark, because the remaining-time case needs progress.
                TextNavigator.text(badgeText, watched && watchProgress == null
                        ? androidx.compose.ui.platform.a.a(companion, "episode_watched_" + episodeId) : companion, badgeStyle, 0,
                        false, 1, 0, composer, 1572864, 952);
                // end(true) closes the badge node, and end(false) closes the replace group opened
                // for a non-null badge.
                composer.end(true);
                composer.end(false);
            }
            BoxAlignment bottomStart = Alignments.BOTTOM_START;
            Modifier2 infoWidth = androidx.compose.foundation.layout.a.d(boxScope.a(companion, bottomStart), 1.0F);
            float infoInset = 12;
            Modifier2 infoModifier = androidx.compose.foundation.layout.a.n(infoWidth, Dimens.dp(infoInset, composer), 0.0F,
                    Dimens.dp(infoInset, composer), Dimens.dp(14, composer), 2);
            ColumnPolicy infoPolicy = Columns.policy(Arrangements.TOP, Alignments.START, composer, 0);
            int infoKeyHash = composer.compositeKeyHash;
            LocalMap infoLocals = composer.currentLocalMap();
            Modifier2 infoMaterialized = ComposedModifier.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(infoPolicy, composer, setMeasurePolicy);
            Futures.setNodeValue(infoLocals, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), infoKeyHash)) {
                Messages.updateNode(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            Futures.setNodeValue(infoMaterialized, composer, setModifier);
            // The first line reads "Episode " plus episode.number, in SEMI_BOLD white at 18 sp.
            TextNavigator.text(Messages.concatInt("Episode ", episode.number), null,
                    TextStyleSpec.create(TextStyleSupport.weighted(FontWeights.SEMI_BOLD, ColorValue.WHITE), 0L, Dimens.sp(18, composer),
                    null, 0, 0, 0L, 16777213), 2, false, 1, 0, composer, 1597440, 938);
            String episodeTitle = episode.title;
            // A blank episode title counts as missing, so the second line shows seriesTitle
            // instead.
            if (Strings.isBlank(episodeTitle)) {
                episodeTitle = null;
            }
            TextNavigator.text(episodeTitle == null ? seriesTitle : episodeTitle, null,
                    TextStyleSpec.create(TextStyleSupport.plain(null, Palette.textSecondary, 1), 0L, Dimens.sp(14, composer), null, 0, 0,
                    0L, 16777213), 2, false, 1, 0, composer, 1597440, 938);
            composer.end(true);
            if (watchProgress == null && !watched) {
                composer.startReplaceGroup(1490585733);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1539943902);
                // With progress, the fill fraction is positionMs / durationMs clamped to 0..1; the
                // float cast keeps long division from truncating, so 30000 of 120000 ms gives
                // 0.25, and a zero duration with a positive position gives Infinity, clamped to 1.
                // A watched episode without progress shows a full bar. The track is drawn first
                // and the fill over it; a watched-only fill uses accent at 55% alpha.
                float fraction = watchProgress == null ? 1.0F
                        : coerceFloat((float) watchProgress.positionMs / watchProgress.durationMs, 0.0F, 1.0F);
                Modifier2 trackWidth = androidx.compose.foundation.layout.a.d(boxScope.a(companion, bottomStart), 1.0F);
                float barHeight = 4;
                Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.e(trackWidth, Dimens.dp(barHeight, composer)),
                        Palette.progressTrack, rectangleShape), composer, 0);
                Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.e(
                        androidx.compose.foundation.layout.a.d(boxScope.a(companion, bottomStart), fraction), Dimens.dp(barHeight, composer)),
                        watchProgress == null ? ColorValue.withAlpha(Palette.accent, 0.55F) : Palette.accent, rectangleShape), composer, 0);
                composer.end(false);
            }
            // Focus styling wins over highlighting. A focused card with a visible indicator gets a
            // 3 dp focusBorder plus a top-down glow from focusGlow at 20% alpha to transparent;
            // only an unfocused, highlighted card gets the 2 dp selectedBorder.
            if (showFocus) {
                composer.startReplaceGroup(1541051005);
                Boxes.box(Borders.border(fillElement, Dimens.dp(3, composer), Palette.focusBorder, cardShape), composer, 0);
                long glow = ColorValue.withAlpha(Palette.focusGlow, 0.2F);
                ColorValue glowColor = new ColorValue(glow);
                long transparent = ColorValue.TRANSPARENT;
                Boxes.box(androidx.compose.foundation.a.a(fillElement, Brushes.verticalGradient(CollectionUtils.listOfValues(
                        new ColorValue[]{glowColor, new ColorValue(transparent)}))), composer, 6);
                composer.end(false);
            } else {
                if (highlighted) {
                    composer.startReplaceGroup(1541550136);
                    Boxes.box(Borders.border(fillElement, Dimens.dp(2, composer), Palette.selectedBorder, cardShape), composer, 0);
                } else {
                    composer.startReplaceGroup(1490585733);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The block stores the original changed value, not dirty, so the restarted call runs the
        // parameter checks again itself.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new EpisodeItemBlock(episode, seriesTitle, seriesImageUrl, watchProgress, watched, highlighted, onFocused,
                    modifier, changed);
        }
    }

    /** Shows loading placeholders, or an empty/error message with a retry button. */
    public static final void EpisodesEmptyState(boolean loading, boolean failed, Action2 onRetry, UiComposer composer, int changed) {
        composer.startRestartGroup(-2018370826);
        // Slots: loading 4/2, failed 32/16, onRetry 256/128. Masking with 0x93 and comparing with
        // 146 finds the case where all three report unchanged and bit 0 is clear; only then may
        // shouldExecute skip the body.
        int dirty = changed | (composer.changedBoolean(loading) ? 4 : 2) | (composer.changedBoolean(failed) ? 32 : 16)
                | (composer.changedInstance(onRetry) ? 256 : 128);
        ScopeUpdate scopeUpdate;
        EpisodesEmptyStateBlock block;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BaseModifier companion = BaseModifier.INSTANCE;
            // While loading, a row spaced 13 dp apart holds placeholder cards with the same 13 dp
            // rounded shape, 262 and 150 dp values and placeholder gradient as EpisodeItem.
            if (loading) {
                composer.startReplaceGroup(257005702);
                Modifier2 rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.d(companion, 1.0F),
                        Dimens.dp(50, composer), 0.0F, 2);
                Marker start = Arrangements.START;
                float spacing = 13;
                RowPolicy rowPolicy = Rows.policy(Arrangements.spacedBy(Dimens.dp(spacing, composer)), Alignments.TOP, composer, 0);
                int keyHash = composer.compositeKeyHash;
                LocalMap locals = composer.currentLocalMap();
                Modifier2 materialized = ComposedModifier.materialize(composer, rowModifier);
                NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Futures.setNodeValue(rowPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
                Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
                NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                    Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
                }
                Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
                composer.startReplaceGroup(1441458707);
                // The count is fixed at six, however many episodes arrive later.
                for (int index = 0; index < 6; index++) {
                    Modifier2 placeholder = Clips.clip(androidx.compose.foundation.layout.a.q(companion, Dimens.dp(262, composer),
                            Dimens.dp(150, composer)), ShapeDefaults.rounded(Dimens.dp(spacing, composer)));
                    long placeholderStart = Palette.placeholderStart;
                    ColorValue startColor = new ColorValue(placeholderStart);
                    long placeholderEnd = Palette.placeholderEnd;
                    Boxes.box(androidx.compose.foundation.a.a(placeholder, Brushes.verticalGradient(CollectionUtils.listOfValues(
                            new ColorValue[]{startColor, new ColorValue(placeholderEnd)}))), composer, 0);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
                // The loading branch closes its groups, ends the restart group itself and returns
                // early with branch 0, so the endRestartGroup at the bottom runs only on the other
                // paths.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    block = new EpisodesEmptyStateBlock(loading, failed, onRetry, changed, 0);
                    scopeUpdate.block = block;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(204703308);
            composer.end(false);
            Modifier2 columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.e(
                    androidx.compose.foundation.layout.a.d(companion, 1.0F), Dimens.dp(150, composer)), Dimens.dp(50, composer), 0.0F, 2);
            Marker start = Arrangements.START;
            float gap = Dimens.dp(14, composer);
            ColumnPolicy columnPolicy = Columns.policy(new SpacedArrangement(gap, false, new AlignmentFunction(2, 16)),
                    Alignments.START, composer, 0);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, columnModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(columnPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            // failed selects "Couldn't load episodes", otherwise "No episodes available"; the
            // Retry button follows in both cases.
            TextNavigator.text(failed ? "Couldn't load episodes" : "No episodes available", null,
                    TextStyleSpec.create(TextStyleSupport.plain(null, Palette.textSecondary, 1), 0L, Dimens.sp(22, composer), null, 0, 0,
                    0L, 16777213), 0, false, 2, 0, composer, 1572864, 954);
            // dirty >> 3 & 0x70 moves onRetry's slot (256 or 128) to 32 or 16, its second-argument
            // position in actionButton.
            TextNavigator.actionButton("Retry", onRetry, null, false, false, false, composer, dirty >> 3 & 0x70 | 6, 60);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        block = new EpisodesEmptyStateBlock(loading, failed, onRetry, changed, 1);
        scopeUpdate.block = block;
    }

    /**
     * Picks the sink to wrap together with the request and the throwable. An InvalidStateException
     * tries, in order, the request's fallback factory, the config's fallback factory, the
     * request's error factory and the config's error factory, and takes the first non-null result.
     * Any other throwable tries only the two error factories. If every factory returns null, the
     * LoadError carries a null sink.
     */
    public static final LoadError createLoadError(LoadRequest loadRequest, Throwable th) {
        Sink sink;
        if (th instanceof InvalidStateException) {
            UnaryCallback fallbackFactory = loadRequest.fallbackFactory;
            LoadConfig loadConfig = loadRequest.config;
            sink = (Sink) fallbackFactory.invoke(loadRequest);
            if (sink == null) {
                sink = (Sink) loadConfig.fallbackFactory.invoke(loadRequest);
            }
            if (sink == null) {
                sink = (Sink) loadRequest.errorFactory.invoke(loadRequest);
                if (sink == null) {
                    sink = (Sink) loadConfig.errorFactory.invoke(loadRequest);
                }
            }
        } else {
            sink = (Sink) loadRequest.errorFactory.invoke(loadRequest);
            if (sink == null) {
                sink = (Sink) loadRequest.config.errorFactory.invoke(loadRequest);
            }
        }
        return new LoadError(sink, loadRequest, th);
    }

    /**
     * Round favourite toggle. tvClickable runs onToggle, while favorite drives the heart icon, its
     * tint and its content description. The border thickens and changes colour while focus is
     * shown, and the icon grows through an animated scale.
     */
    public static final void FavoriteButton(int changed, UiComposer composer, Action2 onToggle, Modifier2 modifier, boolean favorite) {
        composer.startRestartGroup(-2057170145);
        int dirty;
        // A slot is checked here only when the caller left it empty, for example (changed & 6) ==
        // 0 for favorite. A slot the caller already settled passes through untouched.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(favorite) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedInteractions = composer.rememberedValue();
            if (rememberedInteractions == ComposerSlots.EMPTY) {
                rememberedInteractions = new EventChannel();
                composer.updateRememberedValue(rememberedInteractions);
            }
            EventChannel eventChannel = (EventChannel) rememberedInteractions;
            boolean showFocus;
            if ((Boolean) KeyEvents.collectFocusedState(eventChannel, composer, 6).getValue()) {
                composer.startReplaceGroup(-1255544373);
                showFocus = FocusStyles.isFocusIndicatorVisible(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-267168662);
                composer.end(false);
                showFocus = false;
            }
            // The scale animates toward 1.1 for a favourite and 1.0 otherwise, over a 180 ms
            // tween. The icon size is 34 dp times the current scale, so a favourite settles at
            // 37.4 dp.
            ReadableState scale = Animations.animateFloat(favorite ? 1.1F : 1.0F, ComposeEffects.tween(180, 6, null), "favoriteHeart", composer);
            Modifier2 sized = androidx.compose.foundation.layout.a.p(modifier, Dimens.dp(82, composer));
            CornerShape circle = ShapeDefaults.CIRCLE;
            // dirty & 0x70 forwards onToggle's slot unchanged, since onToggle is the second
            // argument of tvClickable too.
            Modifier2 buttonModifier = androidx.compose.foundation.a.b(Clips.clip(FocusStyles.tvClickable(sized, onToggle, circle, 1.08F, false,
                    null, eventChannel, null, false, false, composer, dirty & 0x70 | 0x186c00, 464), circle), Palette.buttonBackground,
                    KeyEvents.rectangleShape);
            float borderWidth;
            // While focus is shown, the border is a 2 dp focusBorder; otherwise it is a 1 dp
            // subtleBorder. Each branch opens its own replace group, and the single end(false)
            // below closes it.
            if (showFocus) {
                composer.startReplaceGroup(-1255520702);
                borderWidth = Dimens.dp(2, composer);
            } else {
                composer.startReplaceGroup(-1255520350);
                borderWidth = Dimens.dp(1, composer);
            }
            composer.end(false);
            Modifier2 taggedModifier = androidx.compose.ui.platform.a.a(Borders.border(buttonModifier, borderWidth,
                    showFocus ? Palette.focusBorder : Palette.subtleBorder, circle), "series_favorite");
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, taggedModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(boxPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            // A favourite shows the filled heart, "Remove from favourites" and an accent tint;
            // otherwise the ic_top_favorite icon, "Add to favourites" and textPrimary.
            PainterRef heartIcon = ImageSupport.painterResource(favorite ? R.drawable.ic_heart_filled : R.drawable.ic_top_favorite, composer, 0);
            String str = favorite ? "Remove from favourites" : "Add to favourites";
            long tint = favorite ? Palette.accent : Palette.textPrimary;
            TintFilter heartTint = new TintFilter(tint, 5);
            float iconSize = Dimens.dp(((Number) scale.getValue()).floatValue() * 34, composer);
            ComposeEffects.image(heartIcon, str, androidx.compose.foundation.layout.a.p(BaseModifier.INSTANCE, iconSize), null, null, 0.0F,
                    heartTint, composer, 0, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FavoriteButtonBlock(changed, onToggle, modifier, favorite);
        }
    }

    /**
     * Shows text in a small rounded badge filled with badgeBackground, with a 1 dp subtleBorder,
     * in MEDIUM textSecondary at 15 sp. It has one parameter, so (dirty & 3) != 2 runs the body
     * whenever text did not report unchanged.
     */
    public static final void RatingBadge(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(615063895);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float corner = 6;
            CornerShape badgeShape = ShapeDefaults.rounded(Dimens.dp(corner, composer));
            Modifier2 badgeModifier = androidx.compose.foundation.layout.a.k(Borders.border(androidx.compose.foundation.a.b(
                    Clips.clip(BaseModifier.INSTANCE, badgeShape), Palette.badgeBackground, KeyEvents.rectangleShape), Dimens.dp(1, composer),
                    Palette.subtleBorder, ShapeDefaults.rounded(Dimens.dp(corner, composer))), Dimens.dp(9, composer), Dimens.dp(3, composer));
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, badgeModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(boxPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            TextNavigator.text(text, null, TextStyleSpec.create(TextStyleSupport.weighted(FontWeights.MEDIUM, Palette.textSecondary), 0L,
                    Dimens.sp(15, composer), null, 0, 0, 0L, 16777213), 0, false, 1, 0, composer, dirty & 0xe | 0x180000, 954);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextContentBlock(changed, 3, text);
        }
    }

    /**
     * Draws the separator that SeriesMetadata places between facts: a box filled with textTertiary
     * at 55% alpha, built from 14, 1 and 16 dp values. With no parameters, the changed value alone
     * feeds the skip test.
     */
    public static final void SectionDivider(int changed, UiComposer composer) {
        composer.startRestartGroup(-1546374428);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            float horizontal = Dimens.dp(14, composer);
            Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.t(
                    androidx.compose.foundation.layout.a.l(BaseModifier.INSTANCE, horizontal, 0.0F, 2), Dimens.dp(1, composer)),
                    Dimens.dp(16, composer)), ColorValue.withAlpha(Palette.textTertiary, 0.55F), KeyEvents.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IndexedBlock(changed, 23);
        }
    }

    /**
     * Poster tile with an image or placeholder, a scrim, the title at bottom start, a rating chip
     * at top end for a positive rating, and an overlay drawn last so it is on top. title and
     * onClick are checked as non-null before any group is opened.
     */
    public static final void PosterCard(String title, String imageUrl, Action2 onClick, Modifier2 modifier, Double rating,
            ContentSlot overlay, UiComposer composer, int changed, int defaults) {
        NullChecks.checkParameter(title, "title");
        NullChecks.checkParameter(onClick, "onClick");
        composer.startRestartGroup(423679516);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(rating) ? 16384 : 8192;
        }
        int flags = 0x30000 | dirty;
        // Bit 0x40 of defaults marks the overlay as not supplied. Its slot then gets fixed bits,
        // and once the body runs the overlay is replaced by RuntimeHelpers.EMPTY_CONTENT.
        int overlayDefaulted = defaults & 0x40;
        ContentSlot content;
        if (overlayDefaulted != 0) {
            flags = 0x1b0000 | dirty;
            content = overlay;
        } else if ((changed & 0x180000) == 0) {
            content = overlay;
            flags |= composer.changedInstance(overlay) ? 1048576 : 524288;
        } else {
            content = overlay;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            if (overlayDefaulted != 0) {
                content = RuntimeHelpers.EMPTY_CONTENT;
            }
            CornerShape cardShape = ShapeDefaults.rounded(Dimens.dp(11.5F, composer));
            // (flags & 0x70) == 32 is imageUrl's changed bit, so the failure flag resets only for
            // a new URL.
            int urlChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object rememberedFailed = composer.rememberedValue();
            Marker empty = ComposerSlots.EMPTY;
            if (urlChanged != 0 || rememberedFailed == empty) {
                rememberedFailed = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            WritableState imageFailed = (WritableState) rememberedFailed;
            // The placeholder is drawn when the URL is null, blank or has failed. A remembered
            // FlagSetter over imageFailed is handed to asyncImage as its error callback; once the
            // flag reads true, the tile shows the placeholder.
            int showPlaceholder = imageUrl != null && !Strings.isBlank(imageUrl) && !((Boolean) imageFailed.getValue()).booleanValue() ? 0 : 1;
            int shifted = flags >> 3;
            // Remaps slots for tvClickable: modifier's 2048/1024 becomes 4/2 and onClick's 256/128
            // becomes 32/16, matching their first and second positions there.
            Modifier2 cardModifier = Clips.clip(FocusStyles.tvClickable(modifier, onClick, cardShape, 0.0F, false, null, null, null, false,
                    false, composer, flags >> 9 & 0xe | shifted & 0x70 | flags & 0x70000, 492), cardShape);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, cardModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(boxPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            if (showPlaceholder != 0) {
                composer.startReplaceGroup(1874894553);
                Composables.posterPlaceholder(boxScope.b(), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1874991986);
                Modifier2 imageModifier = boxScope.b();
                boolean stateChanged = composer.changed(imageFailed);
                Object rememberedHandler = composer.rememberedValue();
                if (stateChanged || rememberedHandler == empty) {
                    rememberedHandler = new FlagSetter(imageFailed, 4);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // Remaps slots for asyncImage: shifted & 0xe moves imageUrl's 32/16 to 4/2, and
                // flags << 3 & 0x70 moves title's 4/2 to 32/16, matching the URL and title
                // argument order.
                PlatformCompat.asyncImage(imageUrl, title, imageModifier, (UnaryCallback) rememberedHandler, composer,
                        shifted & 0xe | 0x180000 | flags << 3 & 0x70, 1960);
                composer.end(false);
            }
            Modifier2 scrimModifier = boxScope.b();
            Float topStop = 0.0F;
            long transparent = ColorValue.TRANSPARENT;
            ColorValue topColor = new ColorValue(transparent);
            ValuePair topPair = new ValuePair(topStop, topColor);
            // Scrim stops: transparent at 0, a fixed ARGB colour at 0.55, and SCRIM_END at 1.
            Float middleStop = 0.55F;
            long middle = ComposeEffects.argbColor(620756992);
            ColorValue middleColor = new ColorValue(middle);
            ValuePair middlePair = new ValuePair(middleStop, middleColor);
            Float bottomStop = 1.0F;
            long bottom = ExtraColors.SCRIM_END;
            ColorValue bottomColor = new ColorValue(bottom);
            Boxes.box(androidx.compose.foundation.a.a(scrimModifier, Brushes.verticalGradientStops(new ValuePair[]{topPair, middlePair,
                    new ValuePair(bottomStop, bottomColor)})), composer, 0);
            TextStyleSpec titleStyle = TextStyleSpec.create(TextStyleSupport.weighted(FontWeights.MEDIUM, ColorValue.WHITE), 0L,
                    Dimens.sp(21, composer), null, 0, 0, Dimens.sp(26, composer), 16646141);
            BoxAlignment bottomStart = Alignments.BOTTOM_START;
            BaseModifier companion = BaseModifier.INSTANCE;
            TextNavigator.text(title, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.d(boxScope.a(companion,
                    bottomStart), 1.0F), Dimens.dp(10, composer), 0.0F, Dimens.dp(8, composer), Dimens.dp(15, composer), 2), titleStyle, 2,
                    false, 2, 0, composer, flags & 0xe | 0x186000, 936);
            // A null, zero or negative rating shows no chip. flags >> 12 & 0xe moves rating's slot
            // (16384/8192) to 4/2, RatingChip's first slot.
            if (rating != null && rating > 0.0) {
                composer.startReplaceGroup(1876262149);
                double ratingValue = rating;
                Modifier2 chipAligned = boxScope.a(companion, Alignments.TOP_END);
                float inset = 9;
                RatingChip(ratingValue, androidx.compose.foundation.layout.a.n(chipAligned, 0.0F, Dimens.dp(inset, composer),
                        Dimens.dp(inset, composer), 0.0F, 9), composer, flags >> 12 & 0xe);
            } else {
                composer.startReplaceGroup(1871890560);
            }
            composer.end(false);
            // The overlay is invoked last with the box scope, after image, scrim, title and chip.
            // flags >> 15 & 0x70 moves its slot (1048576/524288) to 32/16.
            content.invoke(boxScope, composer, flags >> 15 & 0x70 | 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PosterCardBlock(title, imageUrl, onClick, modifier, rating, content, changed, defaults);
        }
    }

    /**
     * Pill-shaped chip on CHIP_BACKGROUND showing a star and the rating with one decimal, in
     * MEDIUM white at 16 sp.
     */
    public static final void RatingChip(double rating, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(941968175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedDouble(rating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The label is built only on first composition or when the rating slot reports a
            // change. Locale.US keeps the decimal point fixed, so 8.46 becomes "★ 8.5" whatever
            // the device locale.
            int ratingChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedLabel = composer.rememberedValue();
            if (ratingChanged != 0 || rememberedLabel == ComposerSlots.EMPTY) {
                rememberedLabel = "\u2605 "
                        .concat(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating)}, 1)));
                composer.updateRememberedValue(rememberedLabel);
            }
            String label = (String) rememberedLabel;
            Modifier2 chipModifier = androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.a.e(modifier,
                    Dimens.dp(33, composer)), ShapeDefaults.rounded(Dimens.dp(17, composer))), ExtraColors.CHIP_BACKGROUND,
                    KeyEvents.rectangleShape);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, chipModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(boxPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            TextStyleSpec labelStyle = TextStyleSpec.create(TextStyleSupport.weighted(FontWeights.MEDIUM, ColorValue.WHITE), 0L,
                    Dimens.sp(16, composer), null, 0, 0, 0L, 16777213);
            float horizontal = Dimens.dp(11, composer);
            TextNavigator.text(label, androidx.compose.foundation.layout.a.l(BaseModifier.INSTANCE, horizontal, 0.0F, 2), labelStyle, 0,
                    false, 0, 0, composer, 0, 1016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RatingChipBlock(rating, modifier, changed);
        }
    }

    /**
     * Button labelled "Season N". The chevron, and the selectable flag passed to ConditionalClick
     * and tvClickable, depend on there being more than one season.
     */
    public static final void SeasonSelector(int season, int changed, List seasons, UiComposer composer, Action2 onClick,
            Modifier2 modifier) {
        composer.startRestartGroup(-46645016);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(season) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(seasons) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape selectorShape = ShapeDefaults.rounded(Dimens.dp(10, composer));
            boolean selectable;
            // selectable is true only for two or more seasons; with one season or none, the
            // chevron is left out.
            if (seasons.size() > 1) {
                selectable = true;
            } else {
                selectable = false;
            }
            Modifier2 sized = androidx.compose.foundation.layout.a.q(modifier, Dimens.dp(204, composer), Dimens.dp(50, composer));
            // The click wrapper is rebuilt when onClick's slot reports a change ((dirty & 0x380)
            // == 256) or selectable flips. The bitwise | makes changedBoolean run every time.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.changedBoolean(selectable);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == ComposerSlots.EMPTY) {
                rememberedClick = new ConditionalClick(selectable, onClick, 2);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier2 selectorModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.l(Borders.border(
                    androidx.compose.foundation.a.b(Clips.clip(FocusStyles.tvClickable(sized, (Action2) rememberedClick, selectorShape, 1.04F,
                    false, null, null, null, selectable, false, composer, 3072, 376), selectorShape), Palette.selectorBackground,
                    KeyEvents.rectangleShape), Dimens.dp(1, composer), Palette.selectorBorder, selectorShape), Dimens.dp(16, composer), 0.0F, 2),
                    "series_season_selector");
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.policy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, selectorModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(rowPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            TextNavigator.text("Season " + season, null, TextStyleSpec.create(TextStyleSupport.weighted(FontWeights.BOLD, Palette.textPrimary),
                    0L, Dimens.sp(18, composer), null, 0, 0, 0L, 16777213), 2, false, 1, 0, composer, 1597440, 938);
            // The chevron is drawn only when selectable, tinted textSecondary at 18 dp; the other
            // branch is an empty replace group.
            if (selectable) {
                composer.startReplaceGroup(1701851297);
                PainterRef chevron = ImageSupport.painterResource(R.drawable.ic_chevron_down, composer, 0);
                long tint = Palette.textSecondary;
                TintFilter chevronTint = new TintFilter(tint, 5);
                float iconSize = Dimens.dp(18, composer);
                ComposeEffects.image(chevron, null, androidx.compose.foundation.layout.a.p(BaseModifier.INSTANCE, iconSize), null, null, 0.0F,
                        chevronTint, composer, 1572912, 56);
            } else {
                composer.startReplaceGroup(1659406686);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SeasonSelectorBlock(season, seasons, onClick, modifier, changed);
        }
    }

    /**
     * Draws the backdrop image, then two gradients over it in order: a horizontal scrim and then a
     * vertical fade.
     */
    public static final void HeroTitle(String backdropUrl, Modifier2 modifier, UiComposer composer, int changed) {
        Float endStop = 1.0F;
        Float startStop = 0.0F;
        composer.startRestartGroup(1026038281);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(backdropUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(boxPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            TextNavigator.backdropImage(backdropUrl, null, composer, dirty & 0xe);
            long scrimStart = Palette.heroScrimStart;
            ColorValue scrimStartColor = new ColorValue(scrimStart);
            ValuePair scrimStartPair = new ValuePair(startStop, scrimStartColor);
            Float scrimMiddleStop = 0.45F;
            long scrimMiddle = Palette.heroScrimMiddle;
            ColorValue scrimMiddleColor = new ColorValue(scrimMiddle);
            ValuePair scrimMiddlePair = new ValuePair(scrimMiddleStop, scrimMiddleColor);
            long scrimEnd = Palette.heroScrimEnd;
            ColorValue scrimEndColor = new ColorValue(scrimEnd);
            // Horizontal scrim: heroScrimStart at 0, heroScrimMiddle at 0.45 and heroScrimEnd at
            // 1.
            BrushSpec sideScrim = Brushes.horizontalGradientStops(new ValuePair[]{scrimStartPair, scrimMiddlePair,
                    new ValuePair(endStop, scrimEndColor)}, 0.0F, 0.0F, 14);
            FillElement fillElement = androidx.compose.foundation.layout.a.c;
            Boxes.box(androidx.compose.foundation.a.a(fillElement, sideScrim), composer, 6);
            long fadeStart = Palette.heroFadeStart;
            ColorValue fadeStartColor = new ColorValue(fadeStart);
            ValuePair fadeStartPair = new ValuePair(startStop, fadeStartColor);
            Float fadeMiddleStop = 0.5F;
            long fadeMiddle = Palette.heroFadeMiddle;
            ColorValue fadeMiddleColor = new ColorValue(fadeMiddle);
            ValuePair fadeMiddlePair = new ValuePair(fadeMiddleStop, fadeMiddleColor);
            // The vertical fade uses heroFadeEnd at both 0.88 and 1, so the bottom 12% is a solid
            // band of heroFadeEnd. It is drawn after the side scrim, so it lies on top of it.
            Float fadeLateStop = 0.88F;
            long fadeEnd = Palette.heroFadeEnd;
            ColorValue fadeLateColor = new ColorValue(fadeEnd);
            ValuePair fadeLatePair = new ValuePair(fadeLateStop, fadeLateColor);
            ColorValue fadeEndColor = new ColorValue(fadeEnd);
            Boxes.box(androidx.compose.foundation.a.a(fillElement, Brushes.verticalGradientStops(new ValuePair[]{fadeStartPair,
                    fadeMiddlePair, fadeLatePair, new ValuePair(endStop, fadeEndColor)})), composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HeroTitleBlock(backdropUrl, modifier, changed, 3);
        }
    }

    /**
     * Screen entry point. It resolves a ViewState and collects all state for seriesId. From that
     * it derives the season grouping, selected season, last-watched episode and episode to focus,
     * then renders a lazy column with SeriesListContent plus the season picker and resume prompt
     * when they are open. Most remembered values are keyed to seriesId, so opening a different
     * series resets them.
     */
    public static final void SeriesDetailScreen(int seriesId, BiCallback onPlayEpisode, Modifier2 modifier, UnaryCallback onBack,
            ViewState viewState, UiComposer composer, int changed) {
        NullChecks.checkParameter(onPlayEpisode, "onPlayEpisode");
        composer.startRestartGroup(977304759);
        // Only seriesId, onPlayEpisode and onBack are compared; the slots for modifier and
        // viewState get fixed bits.
        int dirty = changed | (composer.changedInt(seriesId) ? 4 : 2) | (composer.changedInstance(onPlayEpisode) ? 32 : 16) | 0x180
                | (composer.changedInstance(onBack) ? 2048 : 1024) | 0x2000;
        ViewState viewState2;
        Modifier2 screenModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int bits;
            // When the restart bit (changed & 1) is set and defaults are still valid, default
            // evaluation is skipped and the caller's modifier and viewState are kept. Otherwise a
            // ViewState is fetched from the current ViewModel owner, which must exist, and the
            // modifier becomes BaseModifier.INSTANCE whatever the caller passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                bits = dirty & ~0xe000;
                screenModifier = modifier;
                viewState2 = viewState;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactoryRef factory = KeyEvents.defaultFactoryFor(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that exposes default extras supplies them; any other owner uses
                // EmptyExtras.INSTANCE.
                CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
                BaseViewModel viewModel = Composables.viewModel(ViewState.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                viewState2 = (ViewState) viewModel;
                bits = dirty & ~0xe000;
                screenModifier = BaseModifier.INSTANCE;
            }
            composer.endDefaults();
            // uiState is collected from the ViewState's stream; the lambdas in SeriesListContent
            // compare its value with ViewState.LOADING and ViewState.FAILED.
            StateStream uiStream = viewState2.uiState;
            CatalogRepository catalogRepository = viewState2.catalogRepository;
            WritableState uiState = LiveUiUtils.collectState(uiStream, composer);
            int idBits = bits & 0xe;
            // idBits == 4 means seriesId's slot reported a change. Every remembered value keyed on
            // it below is rebuilt for a new series and otherwise kept.
            int idChanged = idBits == 4 ? 1 : 0;
            Object rememberedDetails = composer.rememberedValue();
            Marker empty = ComposerSlots.EMPTY;
            if (idChanged != 0 || rememberedDetails == empty) {
                // The details flow comes from a database query that names "series_details" as its
                // table and uses StreamQueryFunction(seriesId, 1); MappedFlow wraps it. The same
                // flow object is kept across recompositions, so collection is not restarted.
                DataFlow detailsFlow = RuntimeHelpers.createFlow(catalogRepository.database.seriesDao().db,
                        new String[]{"series_details"}, new StreamQueryFunction(seriesId, 1));
                rememberedDetails = new MappedFlow(detailsFlow, 18);
                composer.updateRememberedValue(rememberedDetails);
            }
            Flow detailsSource = (Flow) rememberedDetails;
            int episodesChanged = idBits == 4 ? 1 : 0;
            Object rememberedEpisodes = composer.rememberedValue();
            if (episodesChanged != 0 || rememberedEpisodes == empty) {
                rememberedEpisodes = catalogRepository.observeEpisodes(seriesId);
                composer.updateRememberedValue(rememberedEpisodes);
            }
            Flow episodesSource = (Flow) rememberedEpisodes;
            int favoriteChanged = idBits == 4 ? 1 : 0;
            Object rememberedFavorite = composer.rememberedValue();
            if (favoriteChanged != 0 || rememberedFavorite == empty) {
                FavoritesStore favorites = viewState2.favorites;
                FavoriteLookup lookup = new FavoriteLookup(favorites, MediaKind.SERIES, seriesId, null, 4);
                rememberedFavorite = new ConstantFlow(lookup);
                composer.updateRememberedValue(rememberedFavorite);
            }
            Flow favoriteSource = (Flow) rememberedFavorite;
            // Initial values until each flow emits: null details, an empty episode list, and false
            // for favourite.
            WritableState detailsState = LiveUiUtils.collectStateWithInitial(detailsSource, null, composer);
            EmptyList noItems = EmptyList.INSTANCE;
            WritableState episodesState = LiveUiUtils.collectStateWithInitial(episodesSource, noItems, composer);
            WritableState favoriteState = LiveUiUtils.collectStateWithInitial(favoriteSource, Boolean.FALSE, composer);
            // The series, extras, progress and pending states come from ViewState streams.
            // progressState maps episode ids to WatchProgress, as the last-watched search below
            // reads it.
            WritableState seriesState = LiveUiUtils.collectState(viewState2.seriesState, composer);
            WritableState extrasState = LiveUiUtils.collectState(viewState2.extrasState, composer);
            WritableState progressState = LiveUiUtils.collectState(viewState2.progressState, composer);
            WritableState pendingState = LiveUiUtils.collectState(viewState2.pendingState, composer);
            int promptChanged = idBits == 4 ? 1 : 0;
            Object rememberedPrompt = composer.rememberedValue();
            if (promptChanged != 0 || rememberedPrompt == empty) {
                rememberedPrompt = Futures.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPrompt);
            }
            // resumeRequest starts null for each series. When it holds a pair of episode id and
            // WatchProgress, the resume prompt below is shown.
            WritableState resumeRequest = (WritableState) rememberedPrompt;
            Integer boxedId = seriesId;
            boolean loadChanged = composer.changedInstance(viewState2) | idBits == 4;
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new LoadSeriesEffect(viewState2, seriesId, null, 17);
                composer.updateRememberedValue(rememberedLoad);
            }
            // The load effect is keyed by the boxed seriesId, so viewState.load runs again for a
            // new series. The effect object is rebuilt when either the ViewState instance or the
            // id changes.
            ComposeEffects.launchedEffect(boxedId, composer, (BiCallback) rememberedLoad);
            boolean episodesListChanged = composer.changed((List) episodesState.getValue());
            Object rememberedGrouping = composer.rememberedValue();
            // Groups the episodes by season in first-seen order, then copies the groups into a
            // TreeMap, so seasons sort ascending while each season keeps the list's order. For
            // example, episodes in seasons 2, 1, 2 give {1: [second], 2: [first, third]}. It is
            // recomputed only when the episodes list changes.
            if (episodesListChanged || rememberedGrouping == empty) {
                Iterable allEpisodes = (List) episodesState.getValue();
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Object next : allEpisodes) {
                    Integer season = ((Episode) next).season;
                    Object bucket = linkedHashMap.get(season);
                    if (bucket == null) {
                        ArrayList arrayList = new ArrayList<>();
                        linkedHashMap.put(season, arrayList);
                        bucket = arrayList;
                    }
                    ((List) bucket).add(next);
                }
                TreeMap sortedMapTreeMap = new TreeMap<>(linkedHashMap);
                composer.updateRememberedValue(sortedMapTreeMap);
                rememberedGrouping = sortedMapTreeMap;
            }
            SortedMap sortedMap = (SortedMap) rememberedGrouping;
            boolean mapChanged = composer.changed(sortedMap);
            Object rememberedSeasons = composer.rememberedValue();
            if (mapChanged || rememberedSeasons == empty) {
                Set setKeySet = sortedMap.keySet();
                NullChecks.checkExpression(setKeySet, "<get-keys>(...)");
                // The sorted season numbers, for example [1, 2], become the list used by the
                // selector and the picker.
                rememberedSeasons = Lists.toList((Iterable) setKeySet);
                composer.updateRememberedValue(rememberedSeasons);
            }
            List sortedSeasons = (List) rememberedSeasons;
            Object[] seasonKeys = {seriesId};
            boolean seasonsChanged = composer.changedInstance(sortedSeasons);
            Object rememberedInitial = composer.rememberedValue();
            if (seasonsChanged || rememberedInitial == empty) {
                rememberedInitial = new InitialSeasonProvider(23, sortedSeasons);
                composer.updateRememberedValue(rememberedInitial);
            }
            // indexHolder holds the selected season number, which is used as a map key below. It
            // is saveable and keyed by seriesId, and its first value comes from
            // InitialSeasonProvider over the sorted seasons.
            IndexHolder indexHolder = (IndexHolder) Composables.rememberSaveable(seasonKeys, null, (Action2) rememberedInitial, composer, 0, 6);
            boolean syncChanged = composer.changedInstance(sortedSeasons) | composer.changed(indexHolder);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new SeasonSyncEffect(sortedSeasons, indexHolder, null, 7);
                composer.updateRememberedValue(rememberedSync);
            }
            // SeasonSyncEffect restarts whenever the season list changes and receives both the
            // list and the holder.
            ComposeEffects.launchedEffect(sortedSeasons, composer, (BiCallback) rememberedSync);
            int currentSeason = indexHolder.intValue();
            boolean groupingChanged = composer.changed(sortedMap);
            boolean seasonEpisodesChanged = composer.changedInt(currentSeason) | groupingChanged;
            Object rememberedSeasonEpisodes = composer.rememberedValue();
            if (seasonEpisodesChanged || rememberedSeasonEpisodes == empty) {
                // A selected season missing from the map, for example before episodes arrive,
                // yields the shared empty list rather than null.
                rememberedSeasonEpisodes = (List) sortedMap.get(indexHolder.intValue());
                if (rememberedSeasonEpisodes == null) {
                    rememberedSeasonEpisodes = noItems;
                }
                composer.updateRememberedValue(rememberedSeasonEpisodes);
            }
            List seasonEpisodes = (List) rememberedSeasonEpisodes;
            List currentEpisodes = (List) episodesState.getValue();
            Map currentProgress = (Map) progressState.getValue();
            boolean latestChanged = composer.changed(currentEpisodes) | composer.changed(currentProgress);
            Object rememberedLatest = composer.rememberedValue();
            // lastWatched is the episode, among those with an entry in the progress map, whose
            // progress has the largest updatedAt. Ties keep the earlier episode because only a
            // strictly greater time replaces it; for example, updatedAt 100, 300, 300 selects the
            // second episode. No progress at all gives null.
            if (latestChanged || rememberedLatest == empty) {
                Iterable candidates = (List) episodesState.getValue();
                ArrayList withProgress = new ArrayList<>();
                for (Object next : candidates) {
                    Episode candidate = (Episode) next;
                    if (((Map) progressState.getValue()).containsKey(candidate.episodeId)) {
                        withProgress.add(next);
                    }
                }
                Iterator iterator = withProgress.iterator();
                Object latest;
                if (!iterator.hasNext()) {
                    latest = null;
                } else {
                    latest = iterator.next();
                    if (iterator.hasNext()) {
                        Episode first = (Episode) latest;
                        Map progressMap = (Map) progressState.getValue();
                        long latestUpdate = ((WatchProgress) Maps.getValue(first.episodeId, progressMap)).updatedAt;
                        while (true) {
                            Object next = iterator.next();
                            Episode nextEpisode = (Episode) next;
                            Map nextProgressMap = (Map) progressState.getValue();
                            long nextUpdate = ((WatchProgress) Maps.getValue(nextEpisode.episodeId, nextProgressMap)).updatedAt;
                            if (latestUpdate < nextUpdate) {
                                latest = next;
                            } else {
                                // When the next episode does not win, the running maximum is
                                // carried forward, so latestUpdate keeps the best time seen so
                                // far.
                                nextUpdate = latestUpdate;
                            }
                            if (!iterator.hasNext()) {
                                break;
                            }
                            latestUpdate = nextUpdate;
                        }
                    }
                }
                rememberedLatest = (Episode) latest;
                composer.updateRememberedValue(rememberedLatest);
            }
            Episode lastWatched = (Episode) rememberedLatest;
            int pendingScrollChanged = idBits == 4 ? 1 : 0;
            Object rememberedPendingScroll = composer.rememberedValue();
            if (pendingScrollChanged != 0 || rememberedPendingScroll == empty) {
                // pendingScroll starts true for each series and is read by ResumeSeasonEffect
                // together with lastWatched.
                rememberedPendingScroll = Futures.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedPendingScroll);
            }
            WritableState pendingScroll = (WritableState) rememberedPendingScroll;
            Boolean pendingScrollValue = (Boolean) pendingScroll.getValue();
            boolean resumeSeasonChanged = composer.changed(pendingScroll) | composer.changed(lastWatched) | composer.changed(indexHolder);
            Object rememberedResumeSeason = composer.rememberedValue();
            if (resumeSeasonChanged || rememberedResumeSeason == empty) {
                rememberedResumeSeason = new ResumeSeasonEffect(lastWatched, pendingScroll, indexHolder, null);
                composer.updateRememberedValue(rememberedResumeSeason);
            }
            // launchedEffect2 keys on lastWatched and the current value of pendingScroll, so the
            // resume-season effect restarts when either changes.
            ComposeEffects.launchedEffect2(lastWatched, pendingScrollValue, (BiCallback) rememberedResumeSeason, composer);
            // Two independent scroll states: one for the whole column and one for the episodes
            // row.
            ListScrollState listState = ListStates.remember(composer);
            ListScrollState episodesListState = ListStates.remember(composer);
            Object rememberedHeroFocus = composer.rememberedValue();
            // Each focus target is read from its slot, or created through Messages.newFocusTarget
            // with the composer while the slot is still empty.
            FocusTarget heroFocus = (FocusTarget) (rememberedHeroFocus == empty ? Messages.newFocusTarget(composer) : rememberedHeroFocus);
            Object rememberedSeasonFocus = composer.rememberedValue();
            FocusTarget seasonFocus = (FocusTarget) (rememberedSeasonFocus == empty ? Messages.newFocusTarget(composer) : rememberedSeasonFocus);
            Object rememberedEpisodeFocus = composer.rememberedValue();
            FocusTarget episodeFocus = (FocusTarget) (rememberedEpisodeFocus == empty ? Messages.newFocusTarget(composer) : rememberedEpisodeFocus);
            Object rememberedExtraFocus = composer.rememberedValue();
            FocusTarget extraFocus = (FocusTarget) (rememberedExtraFocus == empty ? Messages.newFocusTarget(composer) : rememberedExtraFocus);
            boolean targetChanged = composer.changed(seasonEpisodes) | composer.changed(lastWatched);
            Object rememberedTarget = composer.rememberedValue();
            // The episode to focus is the current season's episode matching lastWatched by id;
            // failing that, the season's first episode; null for an empty season. For example,
            // when lastWatched lies in another season, the first episode here is used.
            if (targetChanged || rememberedTarget == empty) {
                Iterator iterator = seasonEpisodes.iterator();
                Episode candidate;
                Object match;
                // The loop keeps going while lastWatched is null or the ids differ, so a null
                // lastWatched runs it to the end with match null, and the first-episode fallback
                // applies.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = iterator.next();
                    match = next;
                    candidate = (Episode) next;
                } while (lastWatched == null || candidate.episodeId != lastWatched.episodeId);
                Episode found = (Episode) match;
                int targetId;
                Integer target;
                if (found != null) {
                    targetId = found.episodeId;
                    target = targetId;
                } else {
                    Episode firstEpisode = (Episode) Lists.firstOrNull(seasonEpisodes);
                    if (firstEpisode == null) {
                        target = null;
                    } else {
                        targetId = firstEpisode.episodeId;
                        target = targetId;
                    }
                }
                composer.updateRememberedValue(target);
                rememberedTarget = target;
            }
            Integer focusEpisodeId = (Integer) rememberedTarget;
            Object[] dialogKeys = {seriesId};
            Object rememberedDialogFactory = composer.rememberedValue();
            if (rememberedDialogFactory == empty) {
                rememberedDialogFactory = new NullStateFactory(29);
                composer.updateRememberedValue(rememberedDialogFactory);
            }
            // episodeDialog starts null and is saveable, keyed by seriesId.
            WritableState episodeDialog = (WritableState) Composables.rememberSaveable(dialogKeys, null, (Action2) rememberedDialogFactory,
                    composer, 3072, 6);
            int pickerChanged = idBits == 4 ? 1 : 0;
            Object rememberedPicker = composer.rememberedValue();
            if (pickerChanged != 0 || rememberedPicker == empty) {
                rememberedPicker = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            // seasonPickerOpen and restoreFocus both start false for each series; the picker's
            // pick and dismiss handlers below receive them.
            WritableState seasonPickerOpen = (WritableState) rememberedPicker;
            int restoreChanged = idBits == 4 ? 1 : 0;
            Object rememberedRestore = composer.rememberedValue();
            if (restoreChanged != 0 || rememberedRestore == empty) {
                rememberedRestore = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRestore);
            }
            ReadableState restoreFocus = (WritableState) rememberedRestore;
            FillElement fillElement = androidx.compose.foundation.layout.a.c;
            // Root box: the resolved modifier, then the fill element, on Palette.background.
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(screenModifier.then(fillElement), Palette.background,
                    KeyEvents.rectangleShape);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, backgroundModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(boxPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            Insets contentPadding = androidx.compose.foundation.layout.a.b(0.0F, 0.0F, Dimens.dp(34, composer), 7);
            // Bitwise | rather than || makes every change check run on every pass.
            // SeriesListContent is rebuilt when any state, list, holder or callback it captures
            // changes. playBits == 32 is onPlayEpisode's changed bit, and (bits & 0x1c00) == 2048
            // is onBack's.
            boolean contentChanged = composer.changed(uiState) | composer.changed(detailsState) | composer.changedInstance(sortedSeasons)
                    | composer.changed(episodesState) | composer.changed(favoriteState) | composer.changedInstance(viewState2) | idBits == 4
                    | composer.changed(episodeDialog) | composer.changed(indexHolder) | composer.changed(seasonPickerOpen)
                    | composer.changed(seriesState) | composer.changed(extrasState) | composer.changed(episodesListState)
                    | composer.changedInstance(seasonEpisodes) | composer.changed(progressState) | composer.changed(lastWatched);
            int playBits = bits & 0x70;
            boolean allChanged = contentChanged | playBits == 32 | composer.changed(resumeRequest) | composer.changed(focusEpisodeId)
                    | composer.changed(pendingState) | (bits & 0x1c00) == 2048;
            Object rememberedContent = composer.rememberedValue();
            if (allChanged || rememberedContent == empty) {
                SeriesListContent listContent = new SeriesListContent(sortedSeasons, viewState2, seriesId, episodeDialog, seasonPickerOpen,
                        heroFocus, seasonFocus, episodeFocus, uiState, detailsState, episodesState, favoriteState, indexHolder,
                        episodesListState, seasonEpisodes, progressState, lastWatched, onPlayEpisode, resumeRequest, focusEpisodeId,
                        seriesState, extrasState, extraFocus, pendingState, onBack);
                composer.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            // The lazy column uses listState and receives SeriesListContent as its content
            // callback.
            LiveUiUtils.lazyColumn(fillElement, listState, contentPadding, null, null, null, false, null, (UnaryCallback) rememberedContent,
                    composer, 6, 504);
            boolean scrollChanged = composer.changedInstance(seasonEpisodes) | composer.changed(focusEpisodeId)
                    | composer.changed(episodesListState);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new ScrollToEpisodeEffect(seasonEpisodes, episodesListState, focusEpisodeId, episodeFocus, null);
                composer.updateRememberedValue(rememberedScroll);
            }
            // ScrollToEpisodeEffect restarts when either the focus target id or the season's
            // episode list changes, and receives the row's scroll state and episodeFocus.
            ComposeEffects.launchedEffect2(focusEpisodeId, seasonEpisodes, (BiCallback) rememberedScroll, composer);
            // The picker appears only while it is open and there are at least two seasons. Labels
            // read "Season N", and the selected index is the current season's position, or 0 if
            // that season is absent. For example, seasons [1, 3, 4] with season 3 selected give
            // index 1.
            if ((Boolean) seasonPickerOpen.getValue() && sortedSeasons.size() > 1) {
                composer.startReplaceGroup(-858147002);
                ArrayList seasonLabels = new ArrayList<>(Sizes.collectionSizeOrDefault(sortedSeasons, 10));
                Iterator iterator = sortedSeasons.iterator();
                while (iterator.hasNext()) {
                    seasonLabels.add("Season " + (Integer) iterator.next());
                }
                int indexOf = sortedSeasons.indexOf(indexHolder.intValue());
                int selectedIndex = indexOf < 0 ? 0 : indexOf;
                boolean pickChanged = composer.changedInstance(sortedSeasons) | composer.changed(indexHolder) | composer.changed(pendingScroll)
                        | composer.changed(restoreFocus) | composer.changed(seasonPickerOpen);
                Object rememberedPick = composer.rememberedValue();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new SeasonPickedHandler(sortedSeasons, indexHolder, pendingScroll, restoreFocus, seasonPickerOpen, 1);
                    composer.updateRememberedValue(rememberedPick);
                }
                UnaryCallback onSeasonPicked = (UnaryCallback) rememberedPick;
                boolean dismissChanged = composer.changed(seasonPickerOpen) | composer.changed(restoreFocus);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DialogDismissHandler(11, seasonPickerOpen, restoreFocus);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // A pick goes through SeasonPickedHandler, which receives the list, the holder,
                // pendingScroll, restoreFocus and the open flag. Dismissal goes through
                // DialogDismissHandler with the open flag and restoreFocus.
                OptionPickerDialog.show("Season", seasonLabels, selectedIndex, onSeasonPicked, (Action2) rememberedDismiss, null, composer, 6);
            } else {
                composer.startReplaceGroup(-879985851);
            }
            composer.end(false);
            Boolean restoreValue = (Boolean) restoreFocus.getValue();
            boolean restoreEffectChanged = composer.changed(restoreFocus);
            Object rememberedRestoreEffect = composer.rememberedValue();
            if (restoreEffectChanged || rememberedRestoreEffect == empty) {
                rememberedRestoreEffect = new RestoreFocusEffect(restoreFocus, seasonFocus, null, 1);
                composer.updateRememberedValue(rememberedRestoreEffect);
            }
            // RestoreFocusEffect is keyed on the current value of restoreFocus, so it restarts
            // when the flag flips; seasonFocus is the target it receives.
            ComposeEffects.launchedEffect(restoreValue, composer, (BiCallback) rememberedRestoreEffect);
            ValuePair pair = (ValuePair) resumeRequest.getValue();
            if (pair == null) {
                composer.startReplaceGroup(-856772959);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-856772958);
                int promptEpisodeId = ((Number) pair.first).intValue();
                WatchProgress promptProgress = (WatchProgress) pair.second;
                // The prompt shows the saved position formatted from positionMs. Resume uses
                // DelayedAction with onPlayEpisode, the episode id and the progress; restart uses
                // RestartHandler without the progress. Both, like the dismiss handler, also
                // receive resumeRequest.
                String position = DurationFormat.format(promptProgress.positionMs);
                boolean resumeChanged = composer.changed(resumeRequest) | playBits == 32 | composer.changedInt(promptEpisodeId)
                        | composer.changed(promptProgress);
                Object rememberedResume = composer.rememberedValue();
                if (resumeChanged || rememberedResume == empty) {
                    rememberedResume = new DelayedAction(onPlayEpisode, promptEpisodeId, promptProgress, resumeRequest, 0);
                    composer.updateRememberedValue(rememberedResume);
                }
                Action2 onResume = (Action2) rememberedResume;
                boolean restartChanged = composer.changed(resumeRequest) | playBits == 32 | composer.changedInt(promptEpisodeId);
                Object rememberedRestart = composer.rememberedValue();
                if (restartChanged || rememberedRestart == empty) {
                    rememberedRestart = new RestartHandler(onPlayEpisode, promptEpisodeId, resumeRequest, 1);
                    composer.updateRememberedValue(rememberedRestart);
                }
                Action2 onRestart = (Action2) rememberedRestart;
                boolean promptDismissChanged = composer.changed(resumeRequest);
                Object rememberedPromptDismiss = composer.rememberedValue();
                if (promptDismissChanged || rememberedPromptDismiss == empty) {
                    rememberedPromptDismiss = new DismissHandler(resumeRequest, 3);
                    composer.updateRememberedValue(rememberedPromptDismiss);
                }
                PlatformCompat.resumePrompt(position, onResume, onRestart, (Action2) rememberedPromptDismiss, null, composer, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the restart block receives the caller's modifier and viewState.
            screenModifier = modifier;
            viewState2 = viewState;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DetailScreenBlock(seriesId, onPlayEpisode, screenModifier, onBack, viewState2, changed);
        }
    }

    /**
     * Hero area: the HeroTitle backdrop layers, then a row of poster and metadata, then the
     * favourite button, placed at top end in the same box and drawn after the row.
     */
    public static final void SeriesHeroSection(SeriesSummary summary, String backdropUrl, String genres, String releaseDate, Double rating,
            String cast, String overview, int seasonCount, int episodeCount, boolean favorite, Action2 onToggleFavorite,
            boolean overviewExpanded, Action2 onToggleOverview, int season, List seasons, Action2 onSeasonClick, FocusTarget favoriteFocus,
            FocusTarget seasonFocus, FocusTarget favoriteNextFocus, FocusTarget seasonPreviousFocus, FocusTarget seasonNextFocus,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1763066007);
        // The 21 parameters need two flag words. bits3 covers summary through favorite; bits4
        // covers the callbacks, overviewExpanded, season and seasons, with fixed bits (0x36d80000)
        // for the focus targets. The body runs if either word shows a change.
        int bits = changed | (composer.changedInstance(summary) ? 4 : 2) | (composer.changed(backdropUrl) ? 32 : 16)
                | (composer.changed(genres) ? 256 : 128) | (composer.changed(releaseDate) ? 2048 : 1024);
        int bits2 = bits | (composer.changed(rating) ? 16384 : 8192);
        int bits3 = bits2 | (composer.changed(cast) ? 131072 : 65536) | (composer.changed(overview) ? 1048576 : 524288)
                | (composer.changedInt(seasonCount) ? 8388608 : 4194304) | (composer.changedInt(episodeCount) ? 67108864 : 33554432)
                | (composer.changedBoolean(favorite) ? 536870912 : 268435456);
        int bits4 = 0x36d80000 | (composer.changedInstance(onToggleFavorite) ? 4 : 2) | (composer.changedBoolean(overviewExpanded) ? 32 : 16)
                | (composer.changedInstance(onToggleOverview) ? 256 : 128) | (!composer.changedInt(season) ? 1024 : 2048)
                | (composer.changedInstance(seasons) ? 16384 : 8192) | (composer.changedInstance(onSeasonClick) ? 131072 : 65536);
        if (composer.shouldExecute(bits3 & 1, (bits3 & 0x12492493) != 306783378 || (bits4 & 0x12492493) != 306783378)) {
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier2 heroModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.f(
                    androidx.compose.foundation.layout.a.d(companion, 1.0F), Dimens.dp(548, composer), Float.NaN), "series_hero");
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, heroModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Futures.setNodeValue(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Futures.setNodeValue(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Futures.setNodeValue(materialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier2 backdropModifier = boxScope.b();
            int shifted = bits3 >> 3;
            // shifted & 0xe moves backdropUrl's slot (32/16) to 4/2, HeroTitle's first slot.
            HeroTitle(backdropUrl, backdropModifier, composer, shifted & 0xe);
            Modifier2 rowWidth = androidx.compose.foundation.layout.a.d(companion, 1.0F);
            float startPadding = 50;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.n(rowWidth, Dimens.dp(startPadding, composer), Dimens.dp(34, composer),
                    0.0F, 0.0F, 12);
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowKeyHash = composer.compositeKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier2 rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(rowPolicy, composer, setMeasurePolicy);
            Futures.setNodeValue(rowLocals, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Messages.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Futures.setNodeValue(rowMaterialized, composer, setModifier);
            String title = null;
            // With no summary, the poster URL is null and the title passed below becomes an empty
            // string.
            SeriesOverview(summary != null ? summary.posterUrl : null, composer, 0);
            float gap = 40;
            Composables.spacer(composer, androidx.compose.foundation.layout.a.t(companion, Dimens.dp(gap, composer)));
            if (summary != null) {
                title = summary.title;
            }
            String displayTitle = title == null ? "" : title;
            Modifier2 metadataModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.t(companion,
                    Dimens.dp(700, composer)), 0.0F, Dimens.dp(gap, composer), 0.0F, 0.0F, 13);
            int shiftedSecond = bits4 << 21;
            // shifted & 0x1fffff0 moves genres through episodeCount down one slot and leaves the
            // title slot empty, so SeriesMetadata checks the title itself. bits4 << 21 puts
            // overviewExpanded and onToggleOverview into the expanded and onToggleExpanded slots.
            // bits4 >> 9 & 0x3fe carries season, seasons and onSeasonClick into the second word.
            SeriesMetadata(displayTitle, genres, releaseDate, rating, cast, overview, seasonCount, episodeCount, overviewExpanded,
                    onToggleOverview, season, seasons, onSeasonClick, seasonFocus, seasonPreviousFocus, seasonNextFocus, metadataModifier,
                    composer, shifted & 0x1fffff0 | 0xe000000 & shiftedSecond | shiftedSecond & 0x70000000, bits4 >> 9 & 0x3fe | 0x36c00);
            composer.end(true);
            // bits3 >> 27 & 0xe brings favorite from 536870912/268435456 down to 4/2, and bits4 <<
            // 3 & 0x70 brings onToggleFavorite from 4/2 up to 32/16. favoriteFocus and
            // favoriteNextFocus are passed as its focus neighbours.
            FavoriteButton(bits3 >> 27 & 0xe | bits4 << 3 & 0x70, composer, onToggleFavorite,
                    FocusStyles.focusNeighbors(androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.n(boxScope.a(companion,
                    Alignments.TOP_END), 0.0F, Dimens.dp(355, composer), Dimens.dp(startPadding, composer), 0.0F, 9), favoriteFocus), null,
                    favoriteNextFocus, null, FocusTarget.DEFAULT, 5), favorite);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SeriesHeroBlock(summary, backdropUrl, genres, releaseDate, rating, cast, overview, seasonCount,
                    episodeCount, favorite, onToggleFavorite, overviewExpanded, onToggleOverview, season, seasons, onSeasonClick,
                    favoriteFocus, seasonFocus, favoriteNextFocus, seasonPreviousFocus, seasonNextFocus, changed);
        }
    }

    /**
     * Metadata column: the title split into a main title and an optional subtitle, a row of facts
     * with dividers and an optional rating badge, a "Starring:" line, the overview with its
     * toggle, and the SeasonSelector, separated by fixed vertical spacers. changed and changed1
     * carry the slots of the 17 parameters.
     */
    public static final void SeriesMetadata(String title, String genres, String releaseDate, Double rating, String cast, String overview,
            int seasonCount, int episodeCount, boolean expanded, Action2 onToggleExpanded, int season, List seasons, Action2 onSeasonClick,
            FocusTarget seasonFocus, FocusTarget previousFocus, FocusTarget nextFocus, Modifier2 modifier, UiComposer composer,
            int changed, int changed1) {
        composer.startRestartGroup(119996719);
        int bits;
        if ((changed & 6) == 0) {
            bits = changed | (composer.changed(title) ? 4 : 2);
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.changed(genres) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.changed(releaseDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bits |= composer.changed(rating) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.changed(cast) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            bits |= composer.changed(overview) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            bits |= composer.changedInt(seasonCount) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            bits |= composer.changedInt(episodeCount) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            bits |= composer.changedBoolean(expanded) ? 67108864 : 33554432;
        }
        // onToggleExpanded fills the tenth slot of the first word (536870912/268435456). The
        // remaining seven parameters start again at 4/2 in the second word, which is built from
        // changed1.
        int bits2 = (changed & 0x30000000) == 0 ? bits | (composer.changedInstance(onToggleExpanded) ? 536870912 : 268435456) : bits;
        int bits3;
        if ((changed1 & 6) == 0) {
            bits3 = changed1 | (composer.changedInt(season) ? 4 : 2);
        } else {
            bits3 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            bits3 |= !composer.changedInstance(seasons) ? 16 : 32;
        }
        if ((changed1 & 0x180) == 0) {
            bits3 |= composer.changedInstance(onSeasonClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            bits3 |= composer.changed(seasonFocus) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            bits3 |= composer.changed(previousFocus) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            bits3 |= !composer.changed(nextFocus) ? 65536 : 131072;
        }
        int bits4 = (changed1 & 0x180000) == 0 ? bits3 | (composer.changed(modifier) ? 1048576 : 524288) : bits3;
        if (composer.shouldExecute(bits2 & 1, (bits2 & 0x12492493) != 306783378 || (bits4 & 0x92493) != 599186)) {
            // The split is cached and recomputed only when the title slot reports a change.
            int titleChanged = (bits2 & 0xe) == 4 ? 1 : 0;
            Object rememberedSplit = composer.rememberedValue();
            if (titleChanged != 0 || rememberedSplit == ComposerSlots.EMPTY) {
                String trimmed = Strings.trim(title).toString();
                // Splits "Title (Subtitle)" or "Title - Subtitle" into a main title and a subtitle.
                splitTitle: {
                    // A title that is empty after trimming is kept as it is, with no subtitle.
                    if (trimmed.length() == 0) {
                        rememberedSplit = new ValuePair(trimmed, null);
                    } else {
                        // The bracket rule needs a trailing (…) or […] group of at least two
                        // characters with no brackets inside, and the lazy first group takes
                        // everything before it. For example, "Show Name (US)" gives ("Show Name",
                        // "US"), while "Show (A)" does not match because "A" is one character.
                        PatternMatch bracketMatch = TextPattern.find(new TextPattern("^(.+?)\\s*[(\\[]([^()\\[\\]]{2,})[)\\]]\\s*$"), trimmed);
                        if (bracketMatch != null) {
                            String mainPart = Strings.trim(bracketMatch.groupValues().get(1)).toString();
                            String subPart = Strings.trim(bracketMatch.groupValues().get(2)).toString();
                            if (mainPart.length() > 0 && subPart.length() > 0) {
                                rememberedSplit = new ValuePair(mainPart, subPart);
                                break splitTitle;
                            }
                        }
                        // Separators are a hyphen, en dash, em dash or "|" with whitespace on both
                        // sides, so a hyphenated word such as "Spider-Man" is not split.
                        TextPattern separator = new TextPattern("\\s+[-\u2013\u2014|]\\s+");
                        NullChecks.checkParameter(trimmed, "input");
                        Strings.requireLimit(2);
                        Matcher matcher = separator.pattern.matcher(trimmed);
                        List parts;
                        if (!matcher.find()) {
                            parts = CollectionUtils.listOfSingle(trimmed.toString());
                        } else {
                            ArrayList pieces = new ArrayList<>(2);
                            int lastIndex = 2 - 1;
                            int start = 0;
                            // With the limit of 2, the loop stops once one piece is collected, so
                            // only the first separator splits. For example, "Alpha - Beta - Gamma"
                            // gives ["Alpha", "Beta - Gamma"].
                            do {
                                pieces.add(trimmed.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while ((lastIndex < 0 || pieces.size() != lastIndex) && matcher.find());
                            pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
                            parts = pieces;
                        }
                        // Both halves must be non-empty after trimming. Otherwise, as when no
                        // separator is found, the whole trimmed title stays as the main title with
                        // no subtitle.
                        if (parts.size() == 2) {
                            String mainPart = Strings.trim((String) parts.get(0)).toString();
                            String subPart = Strings.trim((String) parts.get(1)).toString();
                            if (mainPart.length() > 0 && subPart.length() > 0) {
                                rememberedSplit = new ValuePair(mainPart, subPart);
                                break splitTitle;
                            }
                        }
                        rememberedSplit = new ValuePair(trimmed, null);
                    }
                }
                composer.updateRememberedValue(rememberedSplit);
            }
            ValuePair titleParts = (ValuePair) rememberedSplit;
            String mainTitle = (String) titleParts.first;
            String subtitle = (String) titleParts.second;
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Futures.setNodeValue(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Futures.setNodeValue(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Futures.setNodeValue(materialized, composer, setModifier);
            // The main title is BOLD textPrimary at 50 sp. A subtitle follows it after a spacer of
            // 4, in MEDIUM accent at 31 sp.
            TextNavigator.text(mainTitle, null, TextStyleSpec.create(TextStyleSupport.weighted(FontWeights.BOLD, Palette.textPrimary), 0L,
                    Dimens.sp(50, composer), null, 0, 0, Dimens.sp(60, composer), 16646141), 2, false, 2, 0, composer, 1597440, 938);
            BaseModifier companion = BaseModifier.INSTANCE;
            if (subtitle != null) {
                composer.startReplaceGroup(-405498068);
                Spacers.vertical(4, composer, companion, composer);
                TextNavigator.text(subtitle, null, TextStyleSpec.create(TextStyleSupport.weighted(FontWeights.MEDIUM, Palette.accent), 0L,
                        Dimens.sp(31, composer), null, 0, 0, 0L, 16777213), 2, false, 1, 0, composer, 1597440, 938);
            } else {
                composer.startReplaceGroup(-436148419);
            }
            composer.end(false);
            PatternMatch yearMatch;
            String year;
            // The year is the first run of four digits in releaseDate; for example, "2019-05-01"
            // gives "2019". A date without one gives no year.
            if (releaseDate != null && (yearMatch = TextPattern.find(new TextPattern("\\d{4}"), releaseDate)) != null) {
                year = ((Matcher) yearMatch.matcher).group();
                NullChecks.checkExpression(year, "group(...)");
            } else {
                year = null;
            }
            // Nulls are dropped, and counts of zero or less give null, so they drop out too. The
            // singular form applies only at exactly 1: 1 season and 10 episodes read "1 Season"
            // and "10 Episodes".
            ArrayList facts = NullFilters.listOfNotNull(new String[]{year, genres,
                    seasonCount <= 0 ? null : seasonCount == 1 ? "1 Season" : seasonCount + " Seasons",
                    episodeCount <= 0 ? null : episodeCount == 1 ? "1 Episode" : episodeCount + " Episodes"});
            // The fact row is skipped only when there are no facts and no rating.
            if (facts.isEmpty() && rating == null) {
                composer.startReplaceGroup(-436148419);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-404380580);
                Spacers.vertical(20, composer, companion, composer);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                RowPolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = composer.compositeKeyHash;
                LocalMap rowLocals = composer.currentLocalMap();
                Modifier2 rowMaterialized = ComposedModifier.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Futures.setNodeValue(rowPolicy, composer, setMeasurePolicy);
                Futures.setNodeValue(rowLocals, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    Messages.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Futures.setNodeValue(rowMaterialized, composer, setModifier);
                composer.startReplaceGroup(1017629604);
                int size = facts.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object item = facts.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // Guard for the running index, which could go negative only after
                    // Integer.MAX_VALUE items.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String fact = (String) item;
                    // A divider goes before every fact except the first.
                    if (index > 0) {
                        composer.startReplaceGroup(273196980);
                        SectionDivider(0, composer);
                    } else {
                        composer.startReplaceGroup(-152791039);
                    }
                    composer.end(false);
                    TextStyleSpec factStyle = TextStyleSpec.create(TextStyleSupport.plain(null, Palette.textSecondary, 1), 0L,
                            Dimens.sp(18, composer), null, 0, 0, 0L, 16777213);
                    Modifier2 factModifier;
                    // The fact equal to the genres string gets a layout weight of 1, so it takes
                    // the row's remaining width instead of its natural width.
                    if (NullChecks.areEqual(fact, genres)) {
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        factModifier = new LayoutWeightElement(1.0F, false);
                    } else {
                        factModifier = companion;
                    }
                    TextNavigator.text(fact, factModifier, factStyle, 2, false, 1, 0, composer, 1597440, 936);
                    index = nextIndex;
                }
                composer.end(false);
                if (rating != null) {
                    composer.startReplaceGroup(1482566418);
                    // The badge gets a 14 dp gap only when facts come before it. Its String.format
                    // uses the default locale, so the decimal separator follows the device; 7.84
                    // gives "★ 7.8" with a point.
                    if (!facts.isEmpty()) {
                        composer.startReplaceGroup(1017657490);
                        Composables.spacer(composer, androidx.compose.foundation.layout.a.t(companion, Dimens.dp(14, composer)));
                    } else {
                        composer.startReplaceGroup(1449826791);
                    }
                    composer.end(false);
                    RatingBadge(String.format("\u2605 %.1f", Arrays.copyOf(new Object[]{rating}, 1)), composer, 0);
                } else {
                    composer.startReplaceGroup(1449826791);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
            // The cast appears as "Starring: " plus the cast string, and only when that string is
            // non-blank.
            if (cast != null && !Strings.isBlank(cast)) {
                composer.startReplaceGroup(-403162094);
                Spacers.vertical(18, composer, companion, composer);
                TextNavigator.text("Starring: ".concat(cast), null,
                        TextStyleSpec.create(TextStyleSupport.plain(null, Palette.textTertiary, 1), 0L, Dimens.sp(17, composer), null, 0, 0,
                        Dimens.sp(24, composer), 16646141), 2, false, 2, 0, composer, 1597440, 938);
            } else {
                composer.startReplaceGroup(-436148419);
            }
            composer.end(false);
            if (overview != null && !Strings.isBlank(overview)) {
                composer.startReplaceGroup(-402724715);
                Spacers.vertical(16, composer, companion, composer);
                // The overview text call receives 8 when expanded and 3 otherwise. ShowMoreToggle
                // is shown only with an overview, and bits2 >> 24 & 0x7e moves expanded
                // (67108864/33554432) and onToggleExpanded (536870912/268435456) to 4/2 and 32/16.
                TextNavigator.text(overview, null, TextStyleSpec.create(TextStyleSupport.plain(null, Palette.textSecondary, 1), 0L,
                        Dimens.sp(18, composer), null, 0, 0, Dimens.sp(29, composer), 16646141), 2, false, expanded ? 8 : 3, 0, composer,
                        bits2 >> 15 & 0xe | 0x6000, 938);
                Spacers.vertical(8, composer, companion, composer);
                ShowMoreToggle(expanded, onToggleExpanded, composer, bits2 >> 24 & 0x7e);
            } else {
                composer.startReplaceGroup(-436148419);
            }
            composer.end(false);
            Spacers.vertical(22, composer, companion, composer);
            // bits4 & 0x3fe forwards the season, seasons and onSeasonClick slots as they are,
            // since they are SeasonSelector's first three slots; seasonFocus, previousFocus and
            // nextFocus set its focus neighbours.
            SeasonSelector(season, bits4 & 0x3fe, seasons, composer, onSeasonClick,
                    FocusStyles.focusNeighbors(androidx.compose.ui.focus.a.b(companion, seasonFocus), previousFocus, nextFocus,
                    FocusTarget.DEFAULT, null, 8));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SeriesMetadataBlock(title, genres, releaseDate, rating, cast, overview, seasonCount, episodeCount,
                    expanded, onToggleExpanded, season, seasons, onSeasonClick, seasonFocus, previousFocus, nextFocus, modifier, changed,
                    changed1);
        }
    }

    /**
     * Poster panel: a 17 dp rounded box over the placeholder gradient, built from 316 and 474 dp
     * values, with the poster image filling it when the URL is usable.
     */
    public static final void SeriesOverview(String posterUrl, UiComposer composer, int changed) {
        composer.startRestartGroup(186251339);
        int bits = (composer.changed(posterUrl) ? 4 : 2) | changed;
        if (composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
            CornerShape posterShape = ShapeDefaults.rounded(Dimens.dp(17, composer));
            int urlBits = bits & 0xe;
            // The failure flag resets when the posterUrl slot reports a change, so a new URL is
            // tried again.
            int urlChanged = urlBits == 4 ? 1 : 0;
            Object rememberedFailed = composer.rememberedValue();
            Marker empty = ComposerSlots.EMPTY;
            if (urlChanged != 0 || rememberedFailed == empty) {
                rememberedFailed = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            WritableState imageFailed = (WritableState) rememberedFailed;
            float width = Dimens.dp(316, composer);
            float height = Dimens.dp(474, composer);
            Modifier2 posterModifier = Clips.clip(androidx.compose.foundation.layout.a.q(BaseModifier.INSTANCE, width, height), posterShape);
            long placeholderStart = Palette.placeholderStart;
            ColorValue startColor = new ColorValue(placeholderStart);
            long placeholderEnd = Palette.placeholderEnd;
            Modifier2 backgroundModifier = androidx.compose.foundation.a.a(posterModifier, Brushes.verticalGradient(
                    CollectionUtils.listOfValues(new ColorValue[]{startColor, new ColorValue(placeholderEnd)})));
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, backgroundModifier);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(boxPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            // A null, blank or failed URL leaves only the gradient. FlagSetter(imageFailed, 5) is
            // handed to asyncImage as its error callback.
            if (posterUrl != null && !Strings.isBlank(posterUrl) && !((Boolean) imageFailed.getValue())) {
                composer.startReplaceGroup(998763016);
                boolean stateChanged = composer.changed(imageFailed);
                Object rememberedHandler = composer.rememberedValue();
                if (stateChanged || rememberedHandler == empty) {
                    rememberedHandler = new FlagSetter(imageFailed, 5);
                    composer.updateRememberedValue(rememberedHandler);
                }
                UnaryCallback onImageError = (UnaryCallback) rememberedHandler;
                PlatformCompat.asyncImage(posterUrl, null, androidx.compose.foundation.layout.a.c, onImageError, composer,
                        urlBits | 0x1801b0, 1960);
            } else {
                composer.startReplaceGroup(969636625);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextContentBlock(changed, 2, posterUrl);
        }
    }

    /**
     * Clickable "Show more" or "Show less" label with a chevron, both in textTertiary.
     */
    public static final void ShowMoreToggle(boolean expanded, Action2 onToggle, UiComposer composer, int changed) {
        composer.startRestartGroup(2146899908);
        int bits;
        if ((changed & 6) == 0) {
            bits = (composer.changedBoolean(expanded) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        int bits2 = (changed & 0x30) == 0 ? bits | (composer.changedInstance(onToggle) ? 32 : 16) : bits;
        if (composer.shouldExecute(bits2 & 1, (bits2 & 0x13) != 18)) {
            float corner = 7;
            CornerShape toggleShape = ShapeDefaults.rounded(Dimens.dp(corner, composer));
            BaseModifier companion = BaseModifier.INSTANCE;
            // bits2 & 0x70 forwards onToggle's slot unchanged, since onToggle is also the second
            // argument of tvClickable.
            Modifier2 clickable = FocusStyles.tvClickable(Clips.clip(companion, toggleShape), onToggle,
                    ShapeDefaults.rounded(Dimens.dp(corner, composer)), 1.06F, false, null, null, null, false, false, composer,
                    bits2 & 0x70 | 0xc00, 504);
            float horizontal = 6;
            Modifier2 padded = androidx.compose.foundation.layout.a.k(clickable, Dimens.dp(horizontal, composer), Dimens.dp(3, composer));
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, padded);
            NodeConstructor nodeConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Futures.setNodeValue(rowPolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            Futures.setNodeValue(locals, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Futures.setNodeValue(materialized, composer, UiNodeOps.SET_MODIFIER);
            String label = expanded ? "Show less" : "Show more";
            long labelColor = Palette.textTertiary;
            TextNavigator.text(label, null, TextStyleSpec.create(TextStyleSupport.plain(null, labelColor, 1), 0L, Dimens.sp(16, composer),
                    null, 0, 0, 0L, 16777213), 0, false, 0, 0, composer, 0, 1018);
            PainterRef chevron = ImageSupport.painterResource(R.drawable.ic_chevron_down, composer, 0);
            TintFilter chevronTint = new TintFilter(labelColor, 5);
            Modifier2 iconModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(companion,
                    Dimens.dp(horizontal, composer), 0.0F, 0.0F, 0.0F, 14), Dimens.dp(14, composer));
            // The chevron's layer callback is RotationLayer(1, expanded), rebuilt only on first
            // composition or when the expanded slot reports a change.
            int expandedChanged = (bits2 & 0xe) == 4 ? 1 : 0;
            Object rememberedRotation = composer.rememberedValue();
            if (expandedChanged != 0 || rememberedRotation == ComposerSlots.EMPTY) {
                rememberedRotation = new RotationLayer(1, expanded);
                composer.updateRememberedValue(rememberedRotation);
            }
            ComposeEffects.image(chevron, null, androidx.compose.ui.graphics.a.a(iconModifier, (UnaryCallback) rememberedRotation), null,
                    null, 0.0F, chevronTint, composer, 1572912, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ShowMoreToggleBlock(expanded, onToggle, changed);
        }
    }

    public static WorkJob newJob() {
        return new WorkJob(null);
    }

    /**
     * Compares keyCode with the upper 32 bits of the long returned by KeyEvents.keyCodeOf; the
     * lower half is ignored.
     */
    public static final boolean isKey(int keyCode, KeyEvent event) {
        return (int) (KeyEvents.keyCodeOf(event) >> 32) == keyCode;
    }

    /**
     * Writes a trie node for the byte strings in [fromIndex, toIndex) into {@code node}, recursing into child nodes.
     */
    public static void buildTrie(long nodeOffset, DataBuffer node, int byteIndex, ArrayList byteStrings, int fromIndex, int toIndex,
            ArrayList indexes) {
        // Preconditions: the range holds at least one string, and each string is at least
        // byteIndex long. Runs of equal bytes are found by comparing neighbours, so equal prefixes
        // must be adjacent.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = fromIndex; index < toIndex; index++) {
            if (((Bytes) byteStrings.get(index)).size() < byteIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        Bytes from = (Bytes) byteStrings.get(fromIndex);
        Bytes to = (Bytes) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // A string that ends exactly at byteIndex is a prefix of the rest of the range; its index
        // becomes this node's prefixIndex and it leaves the range. Otherwise prefixIndex is -1.
        if (byteIndex == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (Bytes) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Differing first and last bytes at byteIndex produce a select node with one branch per
        // distinct byte. Equal bytes mean the whole range shares that byte, and a scan node is
        // written instead.
        if (from.byteAt(byteIndex) != to.byteAt(byteIndex)) {
            int selectChoiceCount = 1;
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((Bytes) byteStrings.get(index - 1)).byteAt(byteIndex) != ((Bytes) byteStrings.get(index)).byteAt(byteIndex)) {
                    selectChoiceCount++;
                }
            }
            long nodeSize = node.size;
            long intSize = 4;
            // Offsets count 4-byte ints. Children start after the ints this buffer already holds
            // (node.size / 4), past the node's own base (nodeOffset), past the two header ints,
            // and past two ints per choice: the byte and its entry.
            long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            // Select node layout: choice count, prefixIndex, the distinct bytes as 0..255, then
            // one entry per byte.
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int index = fromIndex; index < toIndex; index++) {
                byte rangeByte = ((Bytes) byteStrings.get(index)).byteAt(byteIndex);
                if (index == fromIndex || rangeByte != ((Bytes) byteStrings.get(index - 1)).byteAt(byteIndex)) {
                    node.writeInt(rangeByte & 0xff);
                }
            }
            DataBuffer childNodes = new DataBuffer();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((Bytes) byteStrings.get(fromIndex)).byteAt(byteIndex);
                int rangeStart = rangeEnd = fromIndex + 1;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((Bytes) byteStrings.get(rangeEnd)).byteAt(byteIndex)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A run of one string that ends right after this byte stores that string's index
                // directly. Any other run stores its child's offset negated, so a negative entry
                // points to a node and a non-negative one is a result index.
                if (rangeStart == rangeEnd && byteIndex + 1 == ((Bytes) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    buildTrie(childNodesOffset, childNodes, byteIndex + 1, byteStrings, fromIndex, rangeEnd, indexes);
                }
            }
            node.writeAll(childNodes);
            return;
        }
        int min = Math.min(from.size(), to.size());
        int scanByteCount = 0;
        // Counts the bytes that the first and last strings share from byteIndex, up to the shorter
        // length.
        for (int index = byteIndex; index < min && from.byteAt(index) == to.byteAt(index); index++) {
            scanByteCount++;
        }
        long nodeSize = node.size;
        long intSize = 4;
        // Scan node layout: -scanByteCount, prefixIndex, the scanned bytes, then a single entry,
        // so the child offset adds 2 + scanByteCount + 1.
        long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + scanByteCount + 1L;
        // Worked example for ["ab", "ac"] with indexes [0, 1] at offset 0: the scan node writes
        // -1, -1, 97, then -4. The select node at int 4 follows with 2, -1, 98, 99, 0, 1.
        node.writeInt(-scanByteCount);
        node.writeInt(prefixIndex);
        int scanEnd = byteIndex + scanByteCount;
        for (; byteIndex < scanEnd; byteIndex++) {
            node.writeInt(from.byteAt(byteIndex) & 0xff);
        }
        // A single remaining string must end exactly where the scan ends, or the check throws; its
        // index is then the node's entry.
        if (fromIndex + 1 == toIndex) {
            if (scanEnd != ((Bytes) byteStrings.get(fromIndex)).size()) {
                throw new IllegalStateException("Check failed.");
            }
            node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        DataBuffer childNodes = new DataBuffer();
        node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
        buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
        node.writeAll(childNodes);
    }

    /**
     * Clamps value into [min, max]: (15, 0, 10) gives 10 and (-3, 0, 10) gives 0. A min greater
     * than max throws IllegalArgumentException.
     */
    public static double coerceDouble(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * The same clamp for float; EpisodeItem uses it for the progress fraction, and coerceInFloat
     * forwards here.
     */
    public static float coerceFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * The same clamp for int; both coerceIn and coerceInInt forward here.
     */
    public static int coerceInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * The same clamp for long, with the same exception for min greater than max.
     */
    public static long coerceLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Wraps a non-null throwable in Result.Failure; wrapFailure forwards here, and throwIfFailed
     * rethrows the wrapped throwable.
     */
    public static final Result.Failure createFailure(Throwable exception) {
        NullChecks.checkParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return createFailure(exception);
    }

    /**
     * Returns normally for any value that is not a Result.Failure.
     */
    public static void throwOnFailure(Object result) {
        throwIfFailed(result);
    }

    /**
     * Throws IllegalStateException on every call, whatever the arguments.
     */
    public Typeface createFromFontInfo(Context context, List list) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the stream into a temp file from PlatformCompat and builds the typeface from its
     * path. It returns null when no temp file is available, when the copy fails, or when
     * Typeface.createFromFile throws a RuntimeException. Once the file exists, the finally block
     * deletes it on every path, including success, after the Typeface has been built.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File file = PlatformCompat.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!PlatformCompat.copyToFile(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Same temp-file route as createFromInputStream, with the file filled from the resource with
     * this id.
     */
    public Typeface createFromResourcesFile(Context context, Resources resources, int id, String path) {
        File file = PlatformCompat.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!PlatformCompat.copyResourceToFile(file, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public FamilyResult buildFromBuffer(FontBuffer buffer) {
        ByteBuffer byteBuffer = buffer.buffer;
        // getClass() throws NullPointerException when the buffer field is null, before the
        // requirement check.
        byteBuffer.getClass();
        // buildTypeface receives the buffer only when it starts at position 0 and is backed by an
        // array with offset 0.
        CollectionUtils.require(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return buildTypeface(buffer, byteBuffer);
    }

    /**
     * Picks the font closest to weight 400, preferring upright. The score is twice the distance
     * from 400, plus 1 for italic; so 400 italic scores 1 and 500 upright scores 200, and the
     * italic 400 wins. Ties keep the earlier entry, and an empty array returns null.
     */
    public FontEntry findBestFont(FontEntry[] fonts) {
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry fontEntry : fonts) {
            int score = (Math.abs(fontEntry.weight - 400) * 2) + (fontEntry.italic ? 1 : 0);
            if (best == null || bestScore > score) {
                best = fontEntry;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Called by buildFromBuffer with the checked ByteBuffer as mmap.
     */
    public abstract FamilyResult buildTypeface(FontBuffer buffer, ByteBuffer mmap);

    public abstract Object getCurrentValue();

    public abstract boolean isCompatible(PathFactory style);

    public abstract Typeface createFromFontInfoResource(Context context, FontResourceInfo fontInfo, Resources resources);

    public abstract Typeface createFromFontVariations(Context context, FontEntry[] variations);

    // The names other files call these helpers by.
    public static boolean isKeyCode(int keyCode, KeyEvent event) {
        return isKey(keyCode, event);
    }

    public static void emptyEpisodes(boolean loading, boolean failed, Action2 onRetry, UiComposer composer, int changed) {
        EpisodesEmptyState(loading, failed, onRetry, composer, changed);
    }

    public static ItemIterable hierarchy(NavDestination destination) {
        return distinctUntilChanged(destination);
    }

    /**
     * coerceIn and coerceInInt are identical forwards to coerceInt.
     */
    public static int coerceIn(int value, int min, int max) {
        return coerceInt(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return coerceInt(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return coerceFloat(value, min, max);
    }

    public static double coerceInDouble(double value, double min, double max) {
        return coerceDouble(value, min, max);
    }

    public SeriesComposables(int marker) {}

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, escapes
     * without a throws clause. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The restart block of SeriesDetailScreen: composes it again with the same arguments. */
    public static final class DetailScreenBlock implements SuspendFunction2 {
        public final int seriesId;
        public final BiCallback onPlayEpisode;
        public final Modifier2 modifier;
        public final UnaryCallback onBack;
        public final ViewState viewState;
        public final int changed;

        public DetailScreenBlock(int seriesId, BiCallback onPlayEpisode, Modifier2 modifier, UnaryCallback onBack, ViewState viewState, int changed) {
            this.seriesId = seriesId;
            this.onPlayEpisode = onPlayEpisode;
            this.modifier = modifier;
            this.onBack = onBack;
            this.viewState = viewState;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            // Bit 0 is ORed into the saved changed value before MovieComposables.spreadBits.
            // SeriesDetailScreen tests that bit when it decides whether to keep the stored
            // modifier and viewState.
            SeriesComposables.SeriesDetailScreen(seriesId, onPlayEpisode, modifier, onBack, viewState, c, MovieComposables.spreadBits(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of EpisodeItem: composes it again with the same arguments. */
    public static final class EpisodeItemBlock implements SuspendFunction2 {
        public final Episode episode;
        public final String seriesTitle;
        public final String seriesImageUrl;
        public final WatchProgress watchProgress;
        public final boolean watched;
        public final boolean highlighted;
        public final Action2 onFocused;
        public final Modifier2 modifier;
        public final int changed;

        public EpisodeItemBlock(Episode episode, String seriesTitle, String seriesImageUrl, WatchProgress watchProgress, boolean watched, boolean highlighted, Action2 onFocused, Modifier2 modifier, int changed) {
            this.episode = episode;
            this.seriesTitle = seriesTitle;
            this.seriesImageUrl = seriesImageUrl;
            this.watchProgress = watchProgress;
            this.watched = watched;
            this.highlighted = highlighted;
            this.onFocused = onFocused;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            // The restart passes the stored card arguments in EpisodeItem's order, with the
            // composer before the flags.
            SeriesComposables.EpisodeItem(episode, seriesTitle, seriesImageUrl, watchProgress, watched, highlighted, onFocused, modifier, c, MovieComposables.spreadBits(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of EpisodesEmptyState, from its loading branch (0) or its message branch (1). */
    public static final class EpisodesEmptyStateBlock implements SuspendFunction2 {
        public final boolean loading;
        public final boolean failed;
        public final Action2 onRetry;
        public final int changed;
        public final int branch;

        public EpisodesEmptyStateBlock(boolean loading, boolean failed, Action2 onRetry, int changed, int branch) {
            this.loading = loading;
            this.failed = failed;
            this.onRetry = onRetry;
            this.changed = changed;
            this.branch = branch;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // The restart re-enters EpisodesEmptyState with the stored flags, so it draws
            // whichever branch loading selects.
            SeriesComposables.EpisodesEmptyState(loading, failed, onRetry, (UiComposer) composer, MovieComposables.spreadBits(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of FavoriteButton: composes it again with the same arguments. */
    public static final class FavoriteButtonBlock implements SuspendFunction2 {
        public final int changed;
        public final Action2 onToggle;
        public final Modifier2 modifier;
        public final boolean favorite;

        public FavoriteButtonBlock(int changed, Action2 onToggle, Modifier2 modifier, boolean favorite) {
            this.changed = changed;
            this.onToggle = onToggle;
            this.modifier = modifier;
            this.favorite = favorite;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            // Arguments go back in FavoriteButton's own order, with the flags first.
            SeriesComposables.FavoriteButton(MovieComposables.spreadBits(changed | 1), c, onToggle, modifier, favorite);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of HeroTitle. */
    public static final class HeroTitleBlock implements SuspendFunction2 {
        public final String backdropUrl;
        public final Modifier2 modifier;
        public final int changed;
        public final int kind;

        public HeroTitleBlock(String backdropUrl, Modifier2 modifier, int changed, int kind) {
            this.backdropUrl = backdropUrl;
            this.modifier = modifier;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Only backdropUrl and modifier go back to HeroTitle, with the flags.
            SeriesComposables.HeroTitle(backdropUrl, modifier, (UiComposer) composer, MovieComposables.spreadBits(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of a composable with no parameters: SectionDivider (kind 23). */
    public static final class IndexedBlock implements SuspendFunction2 {
        public final int changed;
        public final int kind;

        public IndexedBlock(int changed, int kind) {
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Restarts SectionDivider with the spread flags.
            SeriesComposables.SectionDivider(MovieComposables.spreadBits(changed | 1), (UiComposer) composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of PosterCard: composes it again with the same arguments. */
    public static final class PosterCardBlock implements SuspendFunction2 {
        public final String title;
        public final String imageUrl;
        public final Action2 onClick;
        public final Modifier2 modifier;
        public final Double rating;
        public final ContentSlot overlay;
        public final int changed;
        public final int defaults;

        public PosterCardBlock(String title, String imageUrl, Action2 onClick, Modifier2 modifier, Double rating, ContentSlot overlay, int changed, int defaults) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.onClick = onClick;
            this.modifier = modifier;
            this.rating = rating;
            this.overlay = overlay;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            // defaults goes back unchanged, so an overlay that was defaulted is treated as
            // defaulted again on restart.
            SeriesComposables.PosterCard(title, imageUrl, onClick, modifier, rating, overlay, c, MovieComposables.spreadBits(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of RatingChip: composes it again with the same arguments. */
    public static final class RatingChipBlock implements SuspendFunction2 {
        public final double rating;
        public final Modifier2 modifier;
        public final int changed;

        public RatingChipBlock(double rating, Modifier2 modifier, int changed) {
            this.rating = rating;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            SeriesComposables.RatingChip(rating, modifier, c, MovieComposables.spreadBits(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of SeasonSelector: composes it again with the same arguments. */
    public static final class SeasonSelectorBlock implements SuspendFunction2 {
        public final int season;
        public final List seasons;
        public final Action2 onClick;
        public final Modifier2 modifier;
        public final int changed;

        public SeasonSelectorBlock(int season, List seasons, Action2 onClick, Modifier2 modifier, int changed) {
            this.season = season;
            this.seasons = seasons;
            this.onClick = onClick;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            // season comes first, then the spread flags, matching SeasonSelector's parameter
            // order.
            SeriesComposables.SeasonSelector(season, MovieComposables.spreadBits(changed | 1), seasons, c, onClick, modifier);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of SeriesHeroSection: composes it again with the same arguments. */
    public static final class SeriesHeroBlock implements SuspendFunction2 {
        public final SeriesSummary summary;
        public final String backdropUrl;
        public final String genres;
        public final String releaseDate;
        public final Double rating;
        public final String cast;
        public final String overview;
        public final int seasonCount;
        public final int episodeCount;
        public final boolean favorite;
        public final Action2 onToggleFavorite;
        public final boolean overviewExpanded;
        public final Action2 onToggleOverview;
        public final int season;
        public final List seasons;
        public final Action2 onSeasonClick;
        public final FocusTarget favoriteFocus;
        public final FocusTarget seasonFocus;
        public final FocusTarget favoriteNextFocus;
        public final FocusTarget seasonPreviousFocus;
        public final FocusTarget seasonNextFocus;
        public final int changed;

        public SeriesHeroBlock(SeriesSummary summary, String backdropUrl, String genres, String releaseDate, Double rating, String cast, String overview, int seasonCount, int episodeCount, boolean favorite, Action2 onToggleFavorite, boolean overviewExpanded, Action2 onToggleOverview, int season, List seasons, Action2 onSeasonClick, FocusTarget favoriteFocus, FocusTarget seasonFocus, FocusTarget favoriteNextFocus, FocusTarget seasonPreviousFocus, FocusTarget seasonNextFocus, int changed) {
            this.summary = summary;
            this.backdropUrl = backdropUrl;
            this.genres = genres;
            this.releaseDate = releaseDate;
            this.rating = rating;
            this.cast = cast;
            this.overview = overview;
            this.seasonCount = seasonCount;
            this.episodeCount = episodeCount;
            this.favorite = favorite;
            this.onToggleFavorite = onToggleFavorite;
            this.overviewExpanded = overviewExpanded;
            this.onToggleOverview = onToggleOverview;
            this.season = season;
            this.seasons = seasons;
            this.onSeasonClick = onSeasonClick;
            this.favoriteFocus = favoriteFocus;
            this.seasonFocus = seasonFocus;
            this.favoriteNextFocus = favoriteNextFocus;
            this.seasonPreviousFocus = seasonPreviousFocus;
            this.seasonNextFocus = seasonNextFocus;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            SeriesComposables.SeriesHeroSection(summary, backdropUrl, genres, releaseDate, rating, cast, overview, seasonCount, episodeCount,
                    favorite, onToggleFavorite, overviewExpanded, onToggleOverview, season, seasons, onSeasonClick, favoriteFocus, seasonFocus,
                    favoriteNextFocus, seasonPreviousFocus, seasonNextFocus, c, MovieComposables.spreadBits(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of SeriesMetadata: composes it again with the same arguments. */
    public static final class SeriesMetadataBlock implements SuspendFunction2 {
        public final String title;
        public final String genres;
        public final String releaseDate;
        public final Double rating;
        public final String cast;
        public final String overview;
        public final int seasonCount;
        public final int episodeCount;
        public final boolean expanded;
        public final Action2 onToggleExpanded;
        public final int season;
        public final List seasons;
        public final Action2 onSeasonClick;
        public final FocusTarget seasonFocus;
        public final FocusTarget previousFocus;
        public final FocusTarget nextFocus;
        public final Modifier2 modifier;
        public final int changed;
        public final int changed1;

        public SeriesMetadataBlock(String title, String genres, String releaseDate, Double rating, String cast, String overview, int seasonCount, int episodeCount, boolean expanded, Action2 onToggleExpanded, int season, List seasons, Action2 onSeasonClick, FocusTarget seasonFocus, FocusTarget previousFocus, FocusTarget nextFocus, Modifier2 modifier, int changed, int changed1) {
            this.title = title;
            this.genres = genres;
            this.releaseDate = releaseDate;
            this.rating = rating;
            this.cast = cast;
            this.overview = overview;
            this.seasonCount = seasonCount;
            this.episodeCount = episodeCount;
            this.expanded = expanded;
            this.onToggleExpanded = onToggleExpanded;
            this.season = season;
            this.seasons = seasons;
            this.onSeasonClick = onSeasonClick;
            this.seasonFocus = seasonFocus;
            this.previousFocus = previousFocus;
            this.nextFocus = nextFocus;
            this.modifier = modifier;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            // Only changed gets bit 0 ORed in; changed1 goes through spreadBits as stored.
            SeriesComposables.SeriesMetadata(title, genres, releaseDate, rating, cast, overview, seasonCount, episodeCount, expanded,
                    onToggleExpanded, season, seasons, onSeasonClick, seasonFocus, previousFocus, nextFocus, modifier, c, MovieComposables.spreadBits(changed | 1),
                    MovieComposables.spreadBits(changed1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of ShowMoreToggle: composes it again with the same arguments. */
    public static final class ShowMoreToggleBlock implements SuspendFunction2 {
        public final boolean expanded;
        public final Action2 onToggle;
        public final int changed;

        public ShowMoreToggleBlock(boolean expanded, Action2 onToggle, int changed) {
            this.expanded = expanded;
            this.onToggle = onToggle;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            UiComposer c = (UiComposer) composer;
            SeriesComposables.ShowMoreToggle(expanded, onToggle, c, MovieComposables.spreadBits(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart block of a composable of one string: RatingBadge (kind 3) or SeriesOverview (kind 2). */
    public static final class TextContentBlock implements SuspendFunction2 {
        public final int changed;
        public final int kind;
        public final String text;

        public TextContentBlock(int changed, int kind, String text) {
            this.changed = changed;
            this.kind = kind;
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            int flags = MovieComposables.spreadBits(changed | 1);
            // Any kind other than 3 restarts SeriesOverview.
            if (kind == 3) {
                SeriesComposables.RatingBadge(text, (UiComposer) composer, flags);
            } else {
                SeriesComposables.SeriesOverview(text, (UiComposer) composer, flags);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The body of the series details list: the hero (poster, metadata, favourite, season selector)
     * and the row of the selected season's episodes, or their loading or empty state. It asks of
     * ViewState: load(seriesId), toggleFavorite(seriesId), and LOADING/FAILED values of uiState.
     */
    public static final class SeriesListContent implements UnaryCallback {
        final List seasons;
        final ViewState viewState;
        final int seriesId;
        final WritableState episodeDialog;
        final WritableState seasonPickerOpen;
        final FocusTarget heroFocus;
        final FocusTarget seasonFocus;
        final FocusTarget episodeFocus;
        final WritableState uiState;
        final WritableState detailsState;
        final WritableState episodesState;
        final WritableState favoriteState;
        /**
         * Holds the selected season number, not an index into the season list.
         */
        final IndexHolder season;
        final ListScrollState episodesListState;
        final List seasonEpisodes;
        final WritableState progressState;
        final Episode lastWatched;
        final BiCallback onPlayEpisode;
        final WritableState resumeRequest;
        /**
         * Null when the selected season has no episodes.
         */
        final Integer focusEpisodeId;
        final WritableState seriesState;
        final WritableState extrasState;
        final FocusTarget extraFocus;
        final WritableState pendingState;
        final UnaryCallback onBack;

        public SeriesListContent(List seasons, ViewState viewState, int seriesId, WritableState episodeDialog,
                WritableState seasonPickerOpen, FocusTarget heroFocus, FocusTarget seasonFocus, FocusTarget episodeFocus,
                WritableState uiState, WritableState detailsState, WritableState episodesState, WritableState favoriteState,
                IndexHolder season, ListScrollState episodesListState, List seasonEpisodes, WritableState progressState,
                Episode lastWatched, BiCallback onPlayEpisode, WritableState resumeRequest, Integer focusEpisodeId,
                WritableState seriesState, WritableState extrasState, FocusTarget extraFocus, WritableState pendingState,
                UnaryCallback onBack) {
            this.seasons = seasons;
            this.viewState = viewState;
            this.seriesId = seriesId;
            this.episodeDialog = episodeDialog;
            this.seasonPickerOpen = seasonPickerOpen;
            this.heroFocus = heroFocus;
            this.seasonFocus = seasonFocus;
            this.episodeFocus = episodeFocus;
            this.uiState = uiState;
            this.detailsState = detailsState;
            this.episodesState = episodesState;
            this.favoriteState = favoriteState;
            this.season = season;
            this.episodesListState = episodesListState;
            this.seasonEpisodes = seasonEpisodes;
            this.progressState = progressState;
            this.lastWatched = lastWatched;
            this.onPlayEpisode = onPlayEpisode;
            this.resumeRequest = resumeRequest;
            this.focusEpisodeId = focusEpisodeId;
            this.seriesState = seriesState;
            this.extrasState = extrasState;
            this.extraFocus = extraFocus;
            this.pendingState = pendingState;
            this.onBack = onBack;
        }

        @Override
        public Object invoke(Object scope) {
            LazyListScope list = (LazyListScope) scope;
            // The hero item gets HeroContent with the seasons, ViewState, id, dialog and picker
            // states, focus targets and collected states. The loading and failed tests passed
            // further down are lambdas, so they read uiState when they are called rather than when
            // the item is built.
            list.item("series_hero", null, new HeroContent(seasons, viewState, seriesId, (Callback) episodeDialog, (Callback) seasonPickerOpen,
                    (Arrangement2) heroFocus, (Arrangement2) seasonFocus, (Arrangement2) episodeFocus, uiState, detailsState,
                    (Callback) episodesState, favoriteState, season));
            // The episodes are EpisodeListItem: its header, the empty state while loading or failed, else the season's row.
            list.item("series_episodes", null, new EpisodeListItem(viewState, seriesId, episodesListState, seasonEpisodes, (Callback) progressState,
                    uiState, seriesState, lastWatched, onPlayEpisode::invoke, (Callback) resumeRequest, focusEpisodeId, (Callback) episodesState,
                    () -> uiState.getValue() == ViewState.LOADING, () -> uiState.getValue() == ViewState.FAILED, (Arrangement2) seasonFocus,
                    (Arrangement2) extraFocus, (Arrangement2) episodeFocus));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Loads the series' details and episodes (an effect of the screen, and its Retry). */
    public static final class LoadSeriesEffect implements BiCallback, Action2 {
        final ViewState viewState;
        final int seriesId;
        final Object completion;
        final int kind;

        public LoadSeriesEffect(ViewState viewState, int seriesId, Object completion, int kind) {
            this.viewState = viewState;
            this.seriesId = seriesId;
            this.completion = completion;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // The two-argument form ignores its arguments and runs the same load as the
            // no-argument form; both return Unit.
            return invoke();
        }

        @Override
        public Object invoke() {
            viewState.load(seriesId);
            return kotlin.Unit.INSTANCE;
        }
    }
}
