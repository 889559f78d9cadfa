package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The "favourites" (kind 0) and "settings" (kind 1) routes: the sidebar with the entry selected,
 * beside the favourites grid (PanelContentLambda kind 1), whose cards open their details (a long
 * click takes one out of the favourites), or the
 * settings screen (SettingsScreen) with the settings view model's actions.
 */
public final class SecondaryRouteLambda implements Function4 {
    public final int kind;
    public final NavigationHost navigation;
    public final PlaybackStateHolder app;

    public SecondaryRouteLambda(int kind, NavigationHost navigation, PlaybackStateHolder app) {
        this.kind = kind;
        this.navigation = navigation;
        this.app = app;
    }

    public SecondaryRouteLambda(PlaybackStateHolder app, NavigationHost navigation) {
        this(1, navigation, app);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new SidebarTransitionPair(new Arrangement2(), new Arrangement2());
            composer.updateRememberedValue(remembered);
        }
        SidebarTransitionPair pair = (SidebarTransitionPair) remembered;
        NavigationRouter router = new NavigationRouter(() -> {
            app.requestRefresh();
            return Unit.INSTANCE;
        }, new NavCallback(navigation, 0));
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(Modifiers.Companion, kind == 0 ? "favourites" : "settings"));
        SidebarKt.Sidebar(router, null, kind == 0 ? SidebarEntry.Favorite : SidebarEntry.Settings, null, null, (UiComposer) composer, 0, 0);
        if (kind == 0) {
            FavoritesViewModel favorites = (FavoritesViewModel) viewModel(FavoritesViewModel.class, composer);
            Object state = LiveUiUtils.collectState(favorites.state, composer).getValue();
            // A card opens its movie or series; a long click takes it out of the favourites (the view model's action 18).
            kotlin.jvm.functions.Function1<Object, Object> open = item -> new NavCallback(navigation, item instanceof SeriesItem ? 1 : 2).a(((QueryEvent) item).getId());
            new PanelContentLambda(state, open, new DispatchingContinuation(1, favorites, FavoritesViewModel.class, "remove",
                    "remove(Lapp/core/FavoriteEntry;)V", 0, 0, 18), 1).invoke(pair, composer, 0);
        } else {
            HomeViewModel settings = (HomeViewModel) viewModel(HomeViewModel.class, composer);
            SettingsUiState state = (SettingsUiState) LiveUiUtils.collectState(settings.uiState, composer).getValue();
            new SettingsScreen(state, action(settings, 14), action(settings, 13), action(settings, 10), action(settings, 11),
                    action(settings, 12), null, action(settings, 15), action(settings, 0), action(settings, 1), action(settings, 6),
                    action(settings, 4)).i(pair, composer, 0);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    private static BaseViewModel viewModel(Class modelClass, ComposerImpl composer) {
        ViewModelOwner owner = ViewModelOwners.current(composer);
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        return Composables.viewModel(modelClass, owner, KeyEvents.defaultFactoryFor(owner, composer), extras, composer);
    }

    /** One of the settings view model's actions (SettingsActionCoroutine's codes). */
    private static z31 action(HomeViewModel settings, int code) {
        SettingsActionCoroutine action = new SettingsActionCoroutine(0, settings, HomeViewModel.class, "action", "action()V", 0, 0, code);
        return action::invoke;
    }
}
