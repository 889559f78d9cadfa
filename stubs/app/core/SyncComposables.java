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
     * onDone runs once the phase is Done. Without a view model it takes the composition owner's.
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
        composer.end(true);
    }
}
