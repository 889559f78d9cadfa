// Stand-in for R8-merged static helpers under the holder SyncComposables: Coil's ImageRequest.getExtra among them.
package app.core;

public final class SyncComposables {
    private SyncComposables() {
    }

    /** The request's value for key: requests here set no extras, so the key's default. */
    public static Object getExtra(LoadRequest request, ExtraKey key) {
        return key.defaultValue;
    }

    /**
     * The app's catalogue sync screen: the view model's progress (fetched out of total collections) and its error;
     * onDone runs once the phase is Done, and a failed sync offers Retry. Without a view model it takes the composition owner's.
     */
    public static void Sync(Action2 onDone, Modifier2 modifier, CatalogueSyncViewModel sync, ComposerImpl composer, int changed) {
        CatalogueSyncViewModel model = sync != null ? sync : (CatalogueSyncViewModel) RouteScreens.viewModel(CatalogueSyncViewModel.class, composer);
        MutableStateHolder holder = LiveUiUtils.collectState(model.getUiStateFlow(), composer);
        LoginUiState state = (LoginUiState) holder.getValue();
        Effects.launchedEffect(state.phase, composer, new ScopedAction(onDone, holder, null, 1));
        NodeUpdates.startNode(composer, null, RouteScreens.tag(modifier, "sync_screen"));
        TextKit.Text(state.fetchedCollections + " / " + state.totalCollections, RouteScreens.tag(null, "sync_progress"), null, 0, false, 0, 0, composer, 0, 0);
        if (state.error != null) {
            TextKit.Text(RouteScreens.loginMessage(state.error), RouteScreens.tag(null, "sync_error"), null, 0, false, 0, 0, composer, 0, 0);
        }
        composer.startReplaceGroup(state.phase == LoginPhase.FetchFailed ? 1 : 2);
        if (state.phase == LoginPhase.FetchFailed) {
            // A failed sync offers Retry, focused: the failed view model leaves its owner's store, so the next pass makes a
            // new one, whose creation syncs again; meanwhile the screen shows the sync starting over.
            ViewModelOwner owner = ViewModelOwners.current(composer);
            Object remembered = composer.rememberedValue();
            Arrangement2 focus = (Arrangement2) (remembered == ComposerImpl.EMPTY ? Messages.newFocusTarget(composer) : remembered);
            Effects.launchedEffect(focus, composer, new RequestFocusEffect(focus, null));
            TextNavigator.actionButton("Retry", () -> {
                owner.getViewModelStore().values().remove(model);
                model.clear();
                holder.setValue(LoginUiState.copy(state, null, null, null, null, null, null, LoginPhase.Fetching, null, 0, 0x3F));
                return kotlin.Unit.INSTANCE;
            }, androidx.compose.ui.focus.a.b(RouteScreens.tag(null, "sync_retry"), focus), true, true, false, composer, 0, 0);
        }
        composer.end(false);
        composer.end(true);
    }
}
