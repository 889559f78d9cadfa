/*
 * Composes one of two destinations chosen by kind, each opening a node and a sidebar driven by a
 * router. That router's first action requests an app refresh, and its other action is NavCallback
 * kind 0. Kind 0 collects the favourites view model's state and renders it through
 * PanelContentLambda kind 1. Any other kind treats HomeViewModel as the settings model and renders
 * SettingsScreen. It then conditionally adds the update offer, the seek-step chooser and the
 * logout confirmation. The two dialogs share one focus target, and the settings branch navigates
 * to login once the state reports logged out.
 */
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
    /**
     * Each branch tests only kind == 0, so every other value, including 1 from the two-argument
     * constructor, selects settings.
     */
    public final int kind;
    public final NavigationHost navigation;
    public final PlaybackStateHolder app;

    public SecondaryRouteLambda(int kind, NavigationHost navigation, PlaybackStateHolder app) {
        this.kind = kind;
        this.navigation = navigation;
        this.app = app;
    }

    /**
     * Shortcut for settings; its parameter order, app before navigation, is the reverse of the
     * three-argument constructor's.
     */
    public SecondaryRouteLambda(PlaybackStateHolder app, NavigationHost navigation) {
        this(1, navigation, app);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The sidebar transition pair is made once, when the remembered slot still holds the EMPTY
        // sentinel; later compositions reuse the same two Arrangement2 objects, which the sidebar
        // and panels both receive.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new SidebarTransitionPair(new Arrangement2(), new Arrangement2());
            composer.updateRememberedValue(remembered);
        }
        SidebarTransitionPair pair = (SidebarTransitionPair) remembered;
        // A new router is built on each composition; its fallback is also the third argument
        // handed to SettingsScreen below.
        NavigationRouter router = new NavigationRouter(() -> {
            app.requestRefresh();
            return Unit.INSTANCE;
        }, new NavCallback(navigation, 0));
        // This node is closed by the end(true) after both branches, so every path in between must
        // close whatever it opens.
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(Modifiers.Companion, kind == 0 ? "favourites" : "settings"));
        // The expiry badge takes the stored account's days left where home's sidebar takes them: home's view model's lists.
        ListsSnapshot lists = (ListsSnapshot) LiveUiUtils.collectState(((MovieListViewModel) viewModel(MovieListViewModel.class, composer)).uiState, composer).getValue();
        // The highlighted entry follows the same kind test as the node tag: Favorite for kind 0,
        // Settings otherwise.
        SidebarKt.Sidebar(router, null, kind == 0 ? SidebarEntry.Favorite : SidebarEntry.Settings, pair.sidebarEnter, lists.recentWatchCount, (UiComposer) composer, 0, 0);
        if (kind == 0) {
            FavoritesViewModel favorites = (FavoritesViewModel) viewModel(FavoritesViewModel.class, composer);
            Object state = LiveUiUtils.collectState(favorites.state, composer).getValue();
            // A card opens its movie or series; a long click takes it out of the favourites (the view model's action 18).
            kotlin.jvm.functions.Function1<Object, Object> open = item -> new NavCallback(navigation, item instanceof SeriesItem ? 1 : 2).a(((QueryEvent) item).getId());
            // The grid takes the collected state, the open callback and a dispatcher bound to the
            // favourites model's remove, and runs with the remembered pair as its scope.
            new PanelContentLambda(state, open, new DispatchingContinuation(1, favorites, FavoritesViewModel.class, "remove",
                    "remove(Lapp/core/FavoriteEntry;)V", 0, 0, 18), 1).invoke(pair, composer, 0);
        } else {
            // The holder itself, not only its value, is kept because the logged-out effect below
            // is handed settingsState.
            HomeViewModel settings = (HomeViewModel) viewModel(HomeViewModel.class, composer);
            MutableStateHolder settingsState = LiveUiUtils.collectState(settings.uiState, composer);
            SettingsUiState state = (SettingsUiState) settingsState.getValue();
            // The notice timer clears the notice (5); refresh reloads the catalogue as the sidebar's Refresh does; the seek
            // step opens its chooser (13); log out asks first (2).
            new SettingsScreen(state, action(settings, 5), router.fallback, action(settings, 10), action(settings, 11),
                    action(settings, 12), action(settings, 13), action(settings, 15), action(settings, 0), action(settings, 1), action(settings, 6),
                    action(settings, 2)).i(pair, composer, 0);
            composer.T(state.pendingUpdate != null ? 5 : 6);
            // The offer appears only with a non-null pendingUpdate, and always with all three
            // choices, since a non-null dismiss is passed.
            if (state.pendingUpdate != null) {
                // The update the check found: install (7), allow installs from this app (8), later (9).
                updateOffer("settings_update", state.pendingUpdate.getUpdate(), state.updateDownload, action(settings, 7), action(settings, 8), action(settings, 9), composer);
            }
            composer.q(false);
            composer.T(state.choosingSeekStep ? 1 : 2);
            // An open dialog (the seek-step chooser, log out's confirmation) takes focus on its highlighted button.
            Object remembered2 = composer.rememberedValue();
            // The remembered value is reused when present; only the first pass creates the target
            // through Messages.newFocusTarget, and both dialogs attach it to their highlighted
            // button.
            Arrangement2 dialogFocus = (Arrangement2) (remembered2 == ComposerImpl.EMPTY ? Messages.newFocusTarget(composer) : remembered2);
            if (state.choosingSeekStep) {
                // Each step is picked through the view model's setSeekStep (DispatchingContinuation case 19), then the chooser closes (14), as it does on Back.
                DispatchingContinuation pick = new DispatchingContinuation(1, settings, HomeViewModel.class, "setSeekStep", "setSeekStep(Lapp/core/ReaderEvent;)V", 0, 0, 19);
                NodeUpdates.startNode(composer, null, RouteScreens.backKey(RouteScreens.tag(null, "seek_step_chooser"), action(settings, 14)));
                // One button per ReaderEvent constant in declaration order; a step whose seconds
                // is 10 is tagged "seek_step_10".
                for (ReaderEvent step : ReaderEvent.values()) {
                    Modifier2 stepTag = androidx.compose.ui.platform.a.a(Modifiers.Companion, "seek_step_" + step.seconds);
                    // The step is dispatched first, then the chooser is closed, and the close
                    // action's result is the click's result.
                    TextNavigator.actionButton(step.label(), () -> {
                        pick.invoke(step);
                        return action(settings, 14).invoke();
                    }, step == state.seekStep ? androidx.compose.ui.focus.a.b(stepTag, dialogFocus) : stepTag, step == state.seekStep, true, false, composer, 0, 0);
                }
                composer.end(true);
            }
            composer.q(false);
            composer.T(state.confirmingLogout ? 3 : 4);
            if (state.confirmingLogout) {
                // Log out's confirmation: confirming logs out (4), cancelling closes it (3), and so does Back.
                NodeUpdates.startNode(composer, null, RouteScreens.backKey(RouteScreens.tag(null, "logout_confirm"), action(settings, 3)));
                TextKit.Text("Log out?", null, null, 0, false, 1, 0, composer, 0, 0);
                // Log out is highlighted and holds the shared focus target, so Cancel is not the
                // button that gains focus when the dialog opens.
                TextNavigator.actionButton("Log out", action(settings, 4), androidx.compose.ui.focus.a.b(androidx.compose.ui.platform.a.a(Modifiers.Companion, "logout_confirm_yes"), dialogFocus), true, true, false, composer, 0, 0);
                TextNavigator.actionButton("Cancel", action(settings, 3), androidx.compose.ui.platform.a.a(Modifiers.Companion, "logout_confirm_cancel"), false, true, false, composer, 0, 0);
                composer.end(true);
            }
            composer.q(false);
            // Closed, focus goes back to settings' first action (ActionCoroutine 3).
            boolean dialogOpen = state.choosingSeekStep || state.confirmingLogout;
            // dialogOpen picks which effect is passed: a focus request on the dialog target while
            // either dialog shows, otherwise ActionCoroutine 3 with the pair.
            ke0.i(dialogOpen, composer, dialogOpen ? new RequestFocusEffect(dialogFocus, null) : new ActionCoroutine(3, pair, null));
            // Once logged out, the login screen replaces every route (ScopedAction stage 3).
            ke0.i(state.loggedOut, composer, new ScopedAction(() -> {
                navigation.navigate("login", new NavigationAction(navigation, 13)::invoke);
                return Unit.INSTANCE;
            }, settingsState, null, 3));
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** An offered update (settings' pendingUpdate, home's update announcer): its version, how its download and install stand, and the choices given. */
    static void updateOffer(String tag, UpdateInfo update, Object download, Action2 install, Action2 allow, Action2 dismiss, ComposerImpl composer) {
        // Every node and group opened here is closed before returning; tag prefixes each button,
        // so "settings_update" gives "settings_update_install", "settings_update_allow" and
        // "settings_update_dismiss".
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(Modifiers.Companion, tag));
        TextKit.Text("Version " + update.getVersionName() + " is available", null, null, 0, false, 1, 0, composer, 0, 0);
        // A progress state with percent 42 shows "Downloading… 42%", and without a percent shows
        // only "Downloading… ". A failure shows its message, the unavailable and install-started
        // states give fixed texts, and any other value, null included, adds no status line.
        String status = download instanceof UpdateProgress ? "Downloading\u2026 " + (((UpdateProgress) download).getPercent() == null ? "" : ((UpdateProgress) download).getPercent() + "%")
                : download instanceof UpdateFailed ? ((UpdateFailed) download).getMessage()
                : download == UpdateUnavailable.INSTANCE ? "Installs from this app are not allowed"
                : download == UpdateInstallStarted.INSTANCE ? "Installing\u2026" : null;
        composer.T(status == null ? 7 : 8);
        if (status != null) {
            TextKit.Text(status, null, null, 0, false, 1, 0, composer, 0, 0);
        }
        composer.q(false);
        // Install always shows and is highlighted, Allow installs always shows, and Later only
        // appears with a non-null dismiss.
        TextNavigator.actionButton("Install", install, androidx.compose.ui.platform.a.a(Modifiers.Companion, tag + "_install"), true, true, false, composer, 0, 0);
        TextNavigator.actionButton("Allow installs", allow, androidx.compose.ui.platform.a.a(Modifiers.Companion, tag + "_allow"), false, true, false, composer, 0, 0);
        composer.T(dismiss == null ? 9 : 10);
        if (dismiss != null) {
            TextNavigator.actionButton("Later", dismiss, androidx.compose.ui.platform.a.a(Modifiers.Companion, tag + "_dismiss"), false, true, false, composer, 0, 0);
        }
        composer.q(false);
        composer.end(true);
    }

    /**
     * The model is resolved from the current owner with that owner's default factory. Default
     * extras are used when the owner offers them, and EmptyExtras otherwise.
     */
    private static BaseViewModel viewModel(Class modelClass, ComposerImpl composer) {
        ViewModelOwner owner = ViewModelOwners.current(composer);
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        return Composables.viewModel(modelClass, owner, KeyEvents.defaultFactoryFor(owner, composer), extras, composer);
    }

    /** One of the settings view model's actions (SettingsActionCoroutine's codes). */
    private static z31 action(HomeViewModel settings, int code) {
        // Binds the fixed code to the model's action through a dispatcher made anew per call, so
        // two calls with the same code return distinct callbacks.
        SettingsActionCoroutine action = new SettingsActionCoroutine(0, settings, HomeViewModel.class, "action", "action()V", 0, 0, code);
        return action::invoke;
    }
}
