/*
 * Compose content of the home route. invoke remembers a sidebar router and a focus holder, gets
 * the MovieListViewModel from the current owner and collects its state. Inside one back-handling
 * node it then emits the sidebar, the continue-watching strip, two rows and, when one is known,
 * the update offer. continueWatching and rows wrap their content in groups, so slot positions stay
 * stable.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The "home" route: the sidebar, whose entries open their routes and whose Refresh asks the app's
 * view model for a refresh, beside the home rows of MovieListViewModel (continue watching, then
 * movies in SectionContent branch 0, series in branch 1), whose cards open their details. The sidebar's Live entry takes
 * focus at start; Back on home runs the exit action.
 */
public final class HomeRouteLambda implements Function4 {
    public final NavigationHost navigation;
    public final PlaybackStateHolder app;
    public final Action2 exit;

    public HomeRouteLambda(NavigationHost navigation, PlaybackStateHolder app, Action2 exit) {
        this.navigation = navigation;
        this.app = app;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Built once, with a refresh action that asks the app holder for a refresh and a
        // navigation callback of kind 0. Both remembered reads find their values by position, so
        // their order must not change.
        Object router = composer.rememberedValue();
        if (router == ComposerImpl.EMPTY) {
            router = new NavigationRouter(() -> {
                app.requestRefresh();
                return Unit.INSTANCE;
            }, new NavCallback(navigation, 0));
            composer.updateRememberedValue(router);
        }
        Object liveFocus = composer.rememberedValue();
        if (liveFocus == ComposerImpl.EMPTY) {
            liveFocus = new Arrangement2();
            composer.updateRememberedValue(liveFocus);
        }
        ViewModelOwner owner = ViewModelOwners.current(composer);
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        MovieListViewModel home = (MovieListViewModel) Composables.viewModel(MovieListViewModel.class, owner,
                KeyEvents.defaultFactoryFor(owner, composer), extras, composer);
        MutableStateHolder state = LiveUiUtils.collectState(home.uiState, composer);
        ListsSnapshot lists = (ListsSnapshot) state.getValue();
        // The final end(true) closes this node, so everything below is its content and Back
        // anywhere in it runs exit.
        NodeUpdates.startNode(composer, null, RouteScreens.backKey(RouteScreens.tag(null, "home"), exit));
        SidebarKt.Sidebar((NavigationRouter) router, null, null, (Arrangement2) liveFocus, lists.recentWatchCount, (UiComposer) composer, 0, 4);
        Arrangement2 focus = (Arrangement2) liveFocus;
        // The effect is keyed on the remembered holder, so it runs when home enters and again only
        // if that holder changes.
        Effects.launchedEffect(focus, composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) -> focus.requestFocus());
        continueWatching(lists.watchNext, composer);
        // The list named continueWatching goes to branch 0 with navigation kind 2; favorites goes
        // to branch 1 with kind 1.
        rows(lists.continueWatching, new NavCallback(navigation, 2), 0, composer);
        rows(lists.favorites, new NavCallback(navigation, 1), 1, composer);
        // The update the start's check found (MovieListViewModel's update streams), offered with its install.
        UpdateInfo update = (UpdateInfo) LiveUiUtils.collectState(home.moviesState, composer).getValue();
        Object download = LiveUiUtils.collectState(home.showsState, composer).getValue();
        // Different group keys for the cases with and without an update keep the offer's slots
        // apart from the layout without it.
        composer.startReplaceGroup(update != null ? 3 : 4);
        if (update != null) {
            SecondaryRouteLambda.updateOffer("home_update", update, download, () -> { home.updateAnnouncer.launchInstall(); return Unit.INSTANCE; },
                    () -> { home.updateAnnouncer.openUnknownSourcesSettings(); return Unit.INSTANCE; }, null, composer);
        }
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** The part-watched movies and episodes (DatabaseScope.Section cards): a movie opens its details, an episode its series, both offering resume. */
    private void continueWatching(List<Rank> entries, ComposerImpl composer) {
        // Opens the strip's node. Each entry gets a replace group keyed by its index, and the
        // end(true) after the loop closes the node.
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(Modifiers.Companion, "continue_watching"));
        for (int i = 0; i < entries.size(); i++) {
            Rank rank = entries.get(i);
            composer.startReplaceGroup(i);
            // A VodStream opens through navigation kind 2 with its stream id. Any other item is
            // cast to Episode and opens kind 1 with its series id, so another type throws.
            Action2 open = () -> rank.item instanceof VodStream ? new NavCallback(navigation, 2).a(((VodStream) rank.item).streamId)
                    : new NavCallback(navigation, 1).a(((Episode) rank.item).seriesId);
            DatabaseScope.Section(rank, open, androidx.compose.ui.platform.a.a(Modifiers.Companion, "continue_watching_" + i), composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }

    private static void rows(List items, NavCallback open, int branch, ComposerImpl composer) {
        composer.startReplaceGroup(branch);
        // The row handles and the state wrapping items are created anew on each call, and nothing
        // here remembers them.
        new SectionContent(open, new RowHandle(false), new RowHandle(false), Futures.mutableStateOf(items), branch).invoke(null, composer, 0);
        composer.end(false);
    }
}
