/*
 * Renders the player's control overlay as the content of an AnimatedVisibility block, drawing only
 * on values captured at construction. invoke emits one root box holding a bottom gradient shade
 * and a column with the title, seek bar and a row of transport and menu buttons. After the column
 * come an optional seek-offset label and an optional menu popup. Every node follows the same
 * start, create-or-reuse, policy, locals, key and modifier sequence, and every composer.end must
 * close the most recently opened node or group. Click handlers are cached in the composer's
 * remembered slots and rebuilt only when their inputs change.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds every value invoke reads; all fields are final, so showing new values needs a new
 * instance.
 */
public final class PlayerControlsOverlay implements TriFunction {
    public final SeekInfo seekInfo;
    /**
     * The currently open menu, or null when none is open; it drives both the buttons' open flags
     * and the popup title.
     */
    public final PageEvent menuType;
    public final String title;
    public final long duration;
    public final Long startPosition;
    public final long bufferedPosition;
    public final Arrangement2 contentColor;
    public final Arrangement2 iconColor;
    /**
     * Only its seconds field is read, as the seek step before conversion to milliseconds.
     */
    public final ReaderEvent playbackInfo;
    public final UnaryAction onSeekBackward;
    public final Action2 onPlayerAction;
    public final UnaryAction onSeekForward;
    public final Action2 onPlayPause;
    public final UnaryAction onSettingsDismiss;
    public final Arrangement2 rewindTint;
    /**
     * Takes precedence over isPlaying when choosing the centre button's icon and label.
     */
    public final boolean isReplay;
    public final boolean isPlaying;
    public final Arrangement2 pauseTint;
    public final Arrangement2 forwardTint;
    public final Arrangement2 subtitlesTint;
    public final UnaryAction onMenuDismiss;
    public final Arrangement2 audioTint;
    /**
     * When false, the episodes menu button is not emitted at all.
     */
    public final boolean showEpisodes;
    public final Arrangement2 episodesTint;
    public final Arrangement2 aspectTint;
    public final Arrangement2 screenTint;
    public final Callback tracks;
    public final ArrayList audioTracks;
    public final SuspendFunction onAudioSelect;
    public final ArrayList subtitleTracks;
    public final SuspendFunction onSubtitleSelect;
    public final List episodes;
    /**
     * Nullable; passed unchanged to the popup content.
     */
    public final Integer selectedEpisode;
    public final Set aspectRatios;
    public final UnaryAction onEpisodeSelect;
    public final AspectRatio aspectRatio;
    public final UnaryAction onAspectRatioSelect;

    /**
     * Stores every argument as given with no checks; the lists and set are held by reference, so
     * later changes to them show through.
     */
    public PlayerControlsOverlay(SeekInfo seekInfo, PageEvent menuType, String title, long duration,
                                  Long startPosition, long bufferedPosition, Arrangement2 contentColor,
                                  Arrangement2 iconColor, ReaderEvent playbackInfo,
                                  UnaryAction onSeekBackward, Action2 onPlayerAction, UnaryAction onSeekForward,
                                  Action2 onPlayPause, UnaryAction onSettingsDismiss, Arrangement2 rewindTint,
                                  boolean isReplay, boolean isPlaying,
                                  Arrangement2 pauseTint, Arrangement2 forwardTint, Arrangement2 subtitlesTint,
                                  UnaryAction onMenuDismiss, Arrangement2 audioTint, boolean showEpisodes,
                                  Arrangement2 episodesTint, Arrangement2 aspectTint, Arrangement2 screenTint,
                                  Callback tracks, ArrayList audioTracks, SuspendFunction onAudioSelect,
                                  ArrayList subtitleTracks, SuspendFunction onSubtitleSelect, List episodes,
                                  Integer selectedEpisode, Set aspectRatios, UnaryAction onEpisodeSelect,
                                  AspectRatio aspectRatio, UnaryAction onAspectRatioSelect) {
        this.seekInfo = seekInfo;
        this.menuType = menuType;
        this.title = title;
        this.duration = duration;
        this.startPosition = startPosition;
        this.bufferedPosition = bufferedPosition;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.playbackInfo = playbackInfo;
        this.onSeekBackward = onSeekBackward;
        this.onPlayerAction = onPlayerAction;
        this.onSeekForward = onSeekForward;
        this.onPlayPause = onPlayPause;
        this.onSettingsDismiss = onSettingsDismiss;
        this.rewindTint = rewindTint;
        this.isReplay = isReplay;
        this.isPlaying = isPlaying;
        this.pauseTint = pauseTint;
        this.forwardTint = forwardTint;
        this.subtitlesTint = subtitlesTint;
        this.onMenuDismiss = onMenuDismiss;
        this.audioTint = audioTint;
        this.showEpisodes = showEpisodes;
        this.episodesTint = episodesTint;
        this.aspectTint = aspectTint;
        this.screenTint = screenTint;
        this.tracks = tracks;
        this.audioTracks = audioTracks;
        this.onAudioSelect = onAudioSelect;
        this.subtitleTracks = subtitleTracks;
        this.onSubtitleSelect = onSubtitleSelect;
        this.episodes = episodes;
        this.selectedEpisode = selectedEpisode;
        this.aspectRatios = aspectRatios;
        this.onEpisodeSelect = onEpisodeSelect;
        this.aspectRatio = aspectRatio;
        this.onAspectRatioSelect = onAspectRatioSelect;
    }

    /**
     * obj is the AnimatedVisibility scope and obj2 the composer; obj3 is never read, and the
     * result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedScope animatedScope = (AnimatedScope) obj;
        ComposerEngine composer = (ComposerEngine) obj2;
        RuntimeChecks.checkParameter(animatedScope, "$this$AnimatedVisibility");

        // Root box
        LayoutPolicy boxPolicy = BoxPolicies.of(Variant.TOP_LEFT, false);
        // Node setup captures the compound key hash and current locals before startNode; the same
        // sequence repeats for the column, the buttons row, the transport row and the menu row.
        int rootKey = composer.compoundKeyHash;
        ApplierNode rootLocals = composer.currentLocals();
        Modifier2 rootModifier = ModifierMaterializer.materialize(composer, androidx.compose.foundation.layout.a.c);
        NodeFactory nodeFactory = ComposerDefaults.nodeFactory;
        composer.startNode();
        // A new node is created only while inserting; on recomposition the existing node is
        // reused, and the updates that follow run against whichever node is current.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeMarker setAlignment = ComposerDefaults.setAlignment;
        Composables.applyUpdate(boxPolicy, composer, setAlignment);
        ComposeMarker setApplier = ComposerDefaults.setApplier;
        Composables.applyUpdate(rootLocals, composer, setApplier);
        ComposeMarker setKey = ComposerDefaults.setKey;
        // The key hash is written when inserting or when the remembered value differs from the
        // current hash, so an unchanged key causes no write.
        if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), rootKey)) {
            SharedHelpers.applyKeyHash(rootKey, composer, rootKey, setKey);
        }
        ComposeMarker setModifier = ComposerDefaults.setModifier;
        Composables.applyUpdate(rootModifier, composer, setModifier);

        // Bottom shade gradient
        ModifierFactory modifierFactory = ModifierFactory.EMPTY;
        // The shade's vertical gradient passes through black at alpha 0.35, 0.65 and 0.8, in list
        // order, using the ResponsiveUnits.dp(200) value.
        Modifier2 shadeSize = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.d(modifierFactory, 1.0F), ResponsiveUnits.dp(200, composer));
        AlignmentBias bottomCenter = Variant.BOTTOM_CENTER;
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        Modifier2 shadeModifier = boxScope.a(shadeSize, bottomCenter);
        long black = ColorValue.Black;
        long alpha35 = ColorValue.withAlpha(black, 0.35F);
        ColorValue shade35 = new ColorValue(alpha35);
        long alpha65 = ColorValue.withAlpha(black, 0.65F);
        ColorValue shade65 = new ColorValue(alpha65);
        long alpha80 = ColorValue.withAlpha(black, 0.8F);
        BoxLayout.Box(androidx.compose.foundation.a.a(shadeModifier, Brushes.verticalGradient(CollectionUtils.toList(new ColorValue[]{shade35, shade65, new ColorValue(alpha80)}))), composer, 0);

        // Controls column
        Modifier2 columnBase = androidx.compose.foundation.layout.a.d(boxScope.a(modifierFactory, bottomCenter), 1.0F);
        // 24 goes through ResponsiveUnits.dp for both the column modifier and the popup modifier;
        // 18 serves both the column modifier and the menu row's spacing.
        float largePadding = 24;
        float horizontalDp = ResponsiveUnits.dp(largePadding, composer);
        float mediumPadding = 18;
        Modifier2 columnModifier = androidx.compose.foundation.layout.a.k(columnBase, horizontalDp, ResponsiveUnits.dp(mediumPadding, composer));
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Variant.START, composer, 0);
        int columnKey = composer.compoundKeyHash;
        ApplierNode columnLocals = composer.currentLocals();
        Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composables.applyUpdate(columnPolicy, composer, setAlignment);
        Composables.applyUpdate(columnLocals, composer, setApplier);
        if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), columnKey)) {
            SharedHelpers.applyKeyHash(columnKey, composer, columnKey, setKey);
        }
        Composables.applyUpdate(columnMaterialized, composer, setModifier);

        FontWeight bold = FontWeights.BOLD;
        // The title uses a bold copy of the base style at ResponsiveUnits.sp(26).
        TextAppearance titleStyle = TextAppearance.copy(FontSpec.withWeight(bold, 0L, 2), 0L, ResponsiveUnits.sp(26, composer), null, 0, 0, 0L, 16777213);
        Modifier2 titleModifier = androidx.compose.foundation.layout.a.n(new HorizontalAlignElement(),
            0.0F, 0.0F, ResponsiveUnits.dp(4, composer), 0.0F, 11);
        TextKit.Text(this.title, titleModifier, titleStyle, 0, false, 1, 0, composer, 1769472, 920);

        float smallPadding = 10;
        Spacers.spacer(composer, androidx.compose.foundation.layout.a.e(modifierFactory, ResponsiveUnits.dp(smallPadding, composer)));

        // Seek step in milliseconds: a seconds value of 10 gives 10000, and multiplying by 1000L
        // keeps the product in long.
        long stepMs = this.playbackInfo.seconds * 1000L;
        UnaryAction seekBackward = this.onSeekBackward;
        // Each rememberedValue call reads the next slot, and a new handler is built and stored
        // only if an input changed or the slot is still EMPTY. Adding, removing or reordering
        // these reads changes which stored value each one receives.
        boolean backwardChanged = composer.changed(seekBackward);
        Action2 playerAction = this.onPlayerAction;
        // The non-short-circuit | makes every changed() call run whatever the earlier results;
        // with ||, a true first result would skip the second call.
        boolean changed = backwardChanged | composer.changed(playerAction);
        Object backwardCallback = composer.rememberedValue();
        EmptyMarker empty = CompositionMarkers.EMPTY;
        if (changed || backwardCallback == empty) {
            // SeekAction2 tag 1 wraps the backward seek and tag 2 below wraps the forward one;
            // each also holds the shared player action.
            backwardCallback = new SeekAction2(1, playerAction, seekBackward);
            composer.updateRememberedValue(backwardCallback);
        }
        UnaryAction backwardAction = (UnaryAction) backwardCallback;

        UnaryAction seekForward = this.onSeekForward;
        boolean forwardChanged = composer.changed(seekForward) | composer.changed(playerAction);
        Object forwardCallback = composer.rememberedValue();
        if (forwardChanged || forwardCallback == empty) {
            forwardCallback = new SeekAction2(2, playerAction, seekForward);
            composer.updateRememberedValue(forwardCallback);
        }
        UnaryAction forwardAction = (UnaryAction) forwardCallback;

        Action2 playPause = this.onPlayPause;
        boolean playPauseChanged = composer.changed(playPause) | composer.changed(playerAction);
        Object seekBarCallback = composer.rememberedValue();
        if (playPauseChanged || seekBarCallback == empty) {
            // The seek bar gets a PlayPauseAction tagged 0, while the centre button below builds
            // its own, tagged 1, from the same two inputs.
            seekBarCallback = new PlayPauseAction(playPause, playerAction, 0);
            composer.updateRememberedValue(seekBarCallback);
        }
        Action2 seekBarAction = (Action2) seekBarCallback;

        Arrangement2 contentColor = this.contentColor;
        Arrangement2 iconColor = this.iconColor;
        // startPosition is a boxed Long and may be null; it is passed on as is.
        Messages.seekBar(this.duration, this.startPosition, this.bufferedPosition, contentColor, iconColor, stepMs,
            backwardAction, forwardAction, seekBarAction, this.onSettingsDismiss, playerAction, null, composer, 27648);
        Spacers.spacer(composer, androidx.compose.foundation.layout.a.e(modifierFactory, ResponsiveUnits.dp(6, composer)));

        // Buttons row
        Modifier2 rowModifier = androidx.compose.foundation.layout.a.d(modifierFactory, 1.0F);
        VerticalAlignment centerVertically = Variant.CENTER_VERTICALLY;
        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
        int rowKey = composer.compoundKeyHash;
        ApplierNode rowLocals = composer.currentLocals();
        Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composables.applyUpdate(rowPolicy, composer, setAlignment);
        Composables.applyUpdate(rowLocals, composer, setApplier);
        if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), rowKey)) {
            SharedHelpers.applyKeyHash(rowKey, composer, rowKey, setKey);
        }
        Composables.applyUpdate(rowMaterialized, composer, setModifier);

        // Transport buttons, weighted
        ModifierElement alignElement = new VerticalAlignElement();
        if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill true lets the transport row take the buttons row's leftover width,
        // while the unweighted menu row keeps its own size.
        Modifier2 weightedModifier = alignElement.then(new LayoutWeightElement(1.0F, true));
        float transportSpacing = ResponsiveUnits.dp(28, composer);
        // Transport buttons are spaced by ResponsiveUnits.dp(28) inside that weighted area.
        RowPolicy transportPolicy = RowLayout.measurePolicy(new SpacedArrangement(transportSpacing, true, new AlignmentFunction(2, 15)), centerVertically, composer, 48);
        int transportKey = composer.compoundKeyHash;
        ApplierNode transportLocals = composer.currentLocals();
        Modifier2 transportMaterialized = ModifierMaterializer.materialize(composer, weightedModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composables.applyUpdate(transportPolicy, composer, setAlignment);
        Composables.applyUpdate(transportLocals, composer, setApplier);
        if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), transportKey)) {
            SharedHelpers.applyKeyHash(transportKey, composer, transportKey, setKey);
        }
        Composables.applyUpdate(transportMaterialized, composer, setModifier);

        boolean rewindChanged = composer.changed(seekBackward) | composer.changed(playerAction);
        Object rewindCallback = composer.rememberedValue();
        if (rewindChanged || rewindCallback == empty) {
            // SkipAction tags: 1 for rewind with the backward action, 0 for forward with the
            // forward action.
            rewindCallback = new SkipAction(1, playerAction, seekBackward);
            composer.updateRememberedValue(rewindCallback);
        }
        Action2 rewindAction = (Action2) rewindCallback;
        Modifier2 rewindTag = androidx.compose.ui.platform.a.a(modifierFactory, "player_rewind");
        Arrangement2 rewindTint = this.rewindTint;
        Messages.controlButton(IconType.REWIND, "Rewind 10 seconds", iconColor, null, rewindTint, contentColor,
            rewindAction, rewindTag, false, composer, 12804534, 264);

        boolean isReplay = this.isReplay;
        boolean isPlaying = this.isPlaying;
        // Icon and label are chosen together: isReplay wins, then isPlaying picks Pause over Play;
        // isReplay false with isPlaying true gives PAUSE and the label Pause.
        IconType playIcon = isReplay ? IconType.REPLAY : isPlaying ? IconType.PAUSE : IconType.PLAY;
        String label = isReplay ? "Replay" : isPlaying ? "Pause" : "Play";
        Modifier2 playPauseTag = androidx.compose.ui.platform.a.a(modifierFactory, "player_play_pause");
        // Same inputs as the seek bar's handler, but a separate slot and a separate
        // PlayPauseAction.
        boolean playChanged = composer.changed(playPause) | composer.changed(playerAction);
        Object playCallback = composer.rememberedValue();
        if (playChanged || playCallback == empty) {
            playCallback = new PlayPauseAction(playPause, playerAction, 1);
            composer.updateRememberedValue(playCallback);
        }
        Action2 playAction = (Action2) playCallback;
        Arrangement2 pauseTint = this.pauseTint;
        Messages.controlButton(playIcon, label, rewindTint, iconColor, pauseTint, contentColor, playAction,
            playPauseTag, true, composer, 113470848, 0);

        boolean skipChanged = composer.changed(seekForward) | composer.changed(playerAction);
        Object skipCallback = composer.rememberedValue();
        if (skipChanged || skipCallback == empty) {
            skipCallback = new SkipAction(0, playerAction, seekForward);
            composer.updateRememberedValue(skipCallback);
        }
        Action2 skipAction = (Action2) skipCallback;
        Modifier2 forwardTag = androidx.compose.ui.platform.a.a(modifierFactory, "player_forward");
        Arrangement2 forwardTint = this.forwardTint;
        Messages.controlButton(IconType.FORWARD, "Forward 10 seconds", pauseTint, rewindTint, forwardTint, contentColor,
            skipAction, forwardTag, false, composer, 12807606, 256);
        // Closes the transport row node; the menu row that follows is its sibling inside the
        // buttons row.
        composer.end(true);

        // Menu buttons
        VerticalAlignElement element = new VerticalAlignElement();
        RowPolicy menuPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(ResponsiveUnits.dp(mediumPadding, composer)), centerVertically, composer, 48);
        int menuKey = composer.compoundKeyHash;
        ApplierNode menuLocals = composer.currentLocals();
        Modifier2 menuMaterialized = ModifierMaterializer.materialize(composer, element);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composables.applyUpdate(menuPolicy, composer, setAlignment);
        Composables.applyUpdate(menuLocals, composer, setApplier);
        if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), menuKey)) {
            SharedHelpers.applyKeyHash(menuKey, composer, menuKey, setKey);
        }
        Composables.applyUpdate(menuMaterialized, composer, setModifier);

        PageEvent menuType = this.menuType;
        // Each menu button is marked open when menuType equals its own page constant, so at most
        // one shows as open.
        boolean subtitlesOpen = menuType == PageEvent.SUBTITLES;
        UnaryAction menuDismiss = this.onMenuDismiss;
        Callback tracks = this.tracks;
        // The menu type is tracked by ordinal, with -1 for null, so opening or closing any menu
        // rebuilds every menu toggle handler with the current menuType.
        boolean subtitlesChanged = composer.changed(menuDismiss) | composer.changedInt(menuType == null ? -1 : menuType.ordinal()) | composer.changed(playerAction);
        Object subtitlesCallback = composer.rememberedValue();
        if (subtitlesChanged || subtitlesCallback == empty) {
            // MenuToggleAction indices are 0 for subtitles, 1 for audio, 2 for episodes and 3 for
            // aspect; each also captures the tracks callback and the dismiss action.
            subtitlesCallback = new MenuToggleAction(forwardTint, menuDismiss, menuType, playerAction, tracks, 0);
            composer.updateRememberedValue(subtitlesCallback);
        }
        Action2 subtitlesAction = (Action2) subtitlesCallback;
        Modifier2 subtitlesTag = androidx.compose.ui.platform.a.a(modifierFactory, "player_subtitles");
        Arrangement2 subtitlesTint = this.subtitlesTint;
        Messages.menuButton("CC", "Subtitles", forwardTint, pauseTint, subtitlesTint, contentColor, subtitlesOpen,
            subtitlesAction, subtitlesTag, composer, 100887990, 0);

        boolean audioOpen = menuType == PageEvent.AUDIO;
        boolean audioChanged = composer.changed(menuDismiss) | composer.changedInt(menuType == null ? -1 : menuType.ordinal()) | composer.changed(playerAction);
        Object audioCallback = composer.rememberedValue();
        if (audioChanged || audioCallback == empty) {
            audioCallback = new MenuToggleAction(subtitlesTint, menuDismiss, menuType, playerAction, tracks, 1);
            composer.updateRememberedValue(audioCallback);
        }
        Action2 audioAction = (Action2) audioCallback;
        Modifier2 audioTag = androidx.compose.ui.platform.a.a(modifierFactory, "player_audio");
        Messages.menuButton("AUDIO", "Audio / Dubbing", subtitlesTint, forwardTint, this.audioTint, contentColor, audioOpen,
            audioAction, audioTag, composer, 100863414, 0);

        Arrangement2 aspectTint = this.aspectTint;
        if (this.showEpisodes) {
            // The two branches use different group keys, so the episodes handler lives in its own
            // group and toggling showEpisodes does not shift the aspect button's slots.
            composer.startReplaceGroup(118435537);
            boolean episodesOpen = menuType == PageEvent.EPISODES;
            boolean episodesChanged = composer.changed(menuDismiss) | composer.changedInt(menuType == null ? -1 : menuType.ordinal()) | composer.changed(playerAction);
            Object episodesCallback = composer.rememberedValue();
            Arrangement2 episodesTint = this.episodesTint;
            if (episodesChanged || episodesCallback == empty) {
                episodesCallback = new MenuToggleAction(episodesTint, menuDismiss, menuType, playerAction, tracks, 2);
                composer.updateRememberedValue(episodesCallback);
            }
            Messages.menuButton("EPISODES", "Episodes", episodesTint, subtitlesTint, aspectTint, contentColor, episodesOpen,
                (Action2) episodesCallback, androidx.compose.ui.platform.a.a(modifierFactory, "player_episodes"),
                composer, 100887990, 0);
        } else {
            composer.startReplaceGroup(102585981);
        }
        // Closes the replace group opened in either branch; group ends pass false and node ends
        // pass true.
        composer.end(false);

        boolean aspectOpen = menuType == PageEvent.ASPECT;
        boolean aspectChanged = composer.changed(menuDismiss) | composer.changedInt(menuType == null ? -1 : menuType.ordinal()) | composer.changed(playerAction);
        Object aspectCallback = composer.rememberedValue();
        if (aspectChanged || aspectCallback == empty) {
            aspectCallback = new MenuToggleAction(aspectTint, menuDismiss, menuType, playerAction, tracks, 3);
            composer.updateRememberedValue(aspectCallback);
        }
        Action2 aspectAction = (Action2) aspectCallback;
        Modifier2 aspectTag = androidx.compose.ui.platform.a.a(modifierFactory, "player_aspect");
        Messages.menuButton("SCREEN", "Screen size / aspect ratio", aspectTint, this.screenTint, null, contentColor, aspectOpen,
            aspectAction, aspectTag, composer, 100860342, 16);
        // These three ends close the menu row, the buttons row and the column, innermost first;
        // the root box stays open for the label and the popup.
        composer.end(true);
        composer.end(true);
        composer.end(true);

        // Seek offset indicator
        SeekInfo seekInfo = this.seekInfo;
        // A null seekInfo emits an empty group under a key one below the filled branch's key, so
        // the group exists either way.
        if (seekInfo == null) {
            composer.startReplaceGroup(-1316828462);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1316828461);
            long offset = seekInfo.offset;
            // The prefix depends only on the sign: negative offsets get one symbol, zero or
            // positive offsets the other, followed by Messages.formatOffset(offset).
            String seekLabel = ComposeHelpers.concat(offset < 0L ? "\u23ea " : "\u23e9 ", Messages.formatOffset(offset));
            // White bold text at ResponsiveUnits.sp(20), combined with black at alpha 0.72 and a
            // clip from RoundedShapes.of with the dp(10) value.
            TextAppearance seekStyle = TextAppearance.copy(FontSpec.withColor(bold, ColorValue.WHITE), 0L, ResponsiveUnits.sp(20, composer), null, 0, 0, 0L, 16777213);
            TextKit.Text(seekLabel,
                androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.a.n(boxScope.a(modifierFactory,
                bottomCenter), 0.0F, 0.0F, 0.0F, ResponsiveUnits.dp(148, composer), 7), RoundedShapes.of(ResponsiveUnits.dp(smallPadding, composer))), ColorValue.withAlpha(black, 0.72F), ShapeDefaults.RECTANGLE),
                ResponsiveUnits.dp(16, composer), ResponsiveUnits.dp(8, composer)), seekStyle, 0, false, 0, 0, composer, 0, 1016);
            composer.end(false);
        }

        // Open menu popup
        if (menuType != null) {
            composer.startReplaceGroup(-1315946449);
            // The popup title follows the ordinal: 0 Subtitles, 1 Audio / Dubbing, 2 Episodes, 3
            // Screen Size; any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = menuType.ordinal();
            String popupTitle;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        popupTitle = "Screen Size";
                    } else {
                        popupTitle = "Episodes";
                    }
                } else {
                    popupTitle = "Audio / Dubbing";
                }
            } else {
                popupTitle = "Subtitles";
            }
            // The popup is tagged player_popup. Its content receives the menu type, the track,
            // episode and aspect-ratio inputs and selection handlers, plus the dismiss and player
            // actions.
            Messages.popupPanel(popupTitle,
                androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.n(boxScope.a(modifierFactory, Variant.BOTTOM_END), 0.0F, 0.0F,
                ResponsiveUnits.dp(largePadding, composer), ResponsiveUnits.dp(196, composer), 3), "player_popup"),
                ComposeUtils.composableLambda(-2019079673, new PopupContent(menuType, this.audioTracks, this.onAudioSelect, menuDismiss,
                playerAction, this.subtitleTracks, this.onSubtitleSelect, this.episodes, this.selectedEpisode, this.aspectRatios,
                this.onEpisodeSelect, this.aspectRatio, this.onAspectRatioSelect), composer), composer, 384);
        } else {
            // With no menu open, an empty group under a different key is emitted instead of the
            // popup.
            composer.startReplaceGroup(-1334740664);
        }
        // Ends the popup group; the end(true) after it closes the root box opened first.
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
