package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;

/**
 * Lazy-list item that draws the "Episodes" header, followed by either an empty-state block or a
 * lazy row of episodes.
 */
public final class EpisodeListItem implements Function3 {
    public final Integer badgeCount;
    public final Season episodeMenu;
    public final List episodes;
    public final Callback episodeItems;
    public final ViewState model;
    public final int index;
    public final Arrangement2 onDownload;
    public final State onEpisodeClick;
    public final State onPlay;
    public final Arrangement2 onRowAction;
    public final Callback onSelect;
    public final SuspendFunction2 padding;
    public final Arrangement2 spacing;
    public final Episode theme;
    public final Callback viewModel;
    public final State isEmpty;
    public final State isRefreshing;

    public EpisodeListItem(ViewState model, int index, Season episodeMenu, List episodes, Callback viewModel, State onEpisodeClick, State onPlay, Episode theme, SuspendFunction2 padding, Callback onSelect, Integer badgeCount, Callback episodeItems, State isRefreshing, State isEmpty, Arrangement2 onDownload, Arrangement2 onRowAction, Arrangement2 spacing) {
        this.model = model;
        this.index = index;
        this.episodeMenu = episodeMenu;
        this.episodes = episodes;
        this.viewModel = viewModel;
        this.onEpisodeClick = onEpisodeClick;
        this.onPlay = onPlay;
        this.theme = theme;
        this.padding = padding;
        this.onSelect = onSelect;
        this.badgeCount = badgeCount;
        this.episodeItems = episodeItems;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.onDownload = onDownload;
        this.onRowAction = onRowAction;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Under mask 17, a value of 16 lets the group be skipped. A skip must still end the group
        // so later groups stay aligned.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The scaled value 50 is the side inset for both the header and the row's content padding.
        // 19 is the gap below the header.
        float f = 50;
        float start = DimenUtils.scale(f, composer);
        float end = DimenUtils.scale(f, composer);
        float bottom = DimenUtils.scale(19, composer);
        ModifierFactory modifier = ModifierFactory.BASE;
        Singletons.sectionHeader("Episodes", androidx.compose.foundation.layout.a.n(modifier, start, 0.0f, end, bottom, 2), composer, 6);
        // Emptiness is read from episodeItems, but the row itself is built from episodes.
        boolean empty = ((List) this.episodeItems.getValue()).isEmpty();
        ConfigSupport emptyValue = ComposerEmpty.VALUE;
        if (empty) {
            // Each branch has its own replace-group key. Switching between empty and populated
            // drops the other branch's remembered lambda.
            composer.startReplaceGroup(986838862);
            boolean booleanValue = ((Boolean) this.isRefreshing.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) this.isEmpty.getValue()).booleanValue();
            ViewState model = this.model;
            int index = this.index;
            boolean changed = composer.changedInstance(model) | composer.changedInt(index);
            Object remembered = composer.rememberedValue();
            // Rebuilds the empty-state lambda when model or index changes, or when nothing has
            // been remembered yet.
            if (changed || remembered == emptyValue) {
                remembered = new EpisodesEmptyLambda(model, index, 1);
                composer.updateRememberedValue(remembered);
            }
            SeriesComposables.emptyEpisodes(booleanValue, booleanValue2, (Action2) remembered, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(987277295);
            Modifier2 rowModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.d(modifier, 1.0f), "series_episode_row");
            Insets contentPadding = androidx.compose.foundation.layout.a.a(DimenUtils.scale(f, composer), 0.0f, 2);
            ConfigSupport configSupport = Arrangements.DEFAULT;
            VerticalArrangement arrangement = Arrangements.spacedBy(DimenUtils.scale(13, composer));
            // Every input captured by the row lambda decides a rebuild, including onDownload,
            // onRowAction and spacing.
            boolean changed = composer.changedInstance(this.episodes) | composer.changed(this.viewModel) | composer.changed(this.onEpisodeClick) | composer.changed(this.onPlay) | composer.changed(this.theme) | composer.changed(this.padding) | composer.changed(this.onSelect) | composer.changed(this.badgeCount) | composer.changed(this.onDownload) | composer.changed(this.onRowAction) | composer.changed(this.spacing);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == emptyValue) {
                EpisodeRowLambda episodeRowLambda = new EpisodeRowLambda(this.episodes, this.theme, this.padding, this.onSelect, this.badgeCount, this.onDownload, this.onRowAction, this.viewModel, this.onEpisodeClick, this.onPlay, this.spacing);
                composer.updateRememberedValue(episodeRowLambda);
                remembered = episodeRowLambda;
            }
            LiveUiUtils.lazyRow(rowModifier, this.episodeMenu, contentPadding, arrangement, null, null, false, null, (Function1) remembered, composer, 6, 488);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
