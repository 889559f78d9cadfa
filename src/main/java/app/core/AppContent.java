/*
 * Runs as a composable body. Each pass reads its remembered slots in one fixed order: navigation
 * host, exit task, playlist flow, phone flow, connectivity flow and check state, creating each one
 * on the first pass. It then collects those flows into state. The expiry flag keys a launched
 * effect, the phone feeds a composition local around the scaffold, and the connectivity and
 * refresh states decide whether the dialog and the refresh overlay are drawn after it.
 */
package app.core;

import com.ralvavio.iptv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * The content MainActivity sets behind the integrity gate: the navigation host, the app's view
 * model (PlaybackStateHolder, whose refresh the sidebar's Refresh entry asks for) and the exit
 * action that finishes the activity, handed to the theme and scaffold wrapper (DispatchFunction2
 * kind 0), whose ScreenContent draws the app background around the routes of NavGraphLambda. A
 * stored account that has expired leads to the expired route; a refresh shows its progress or failure.
 */
public final class AppContent implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public AppContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from bit 0 of changed and from whether its low two bits are other
        // than 2; when it declines, the group is skipped and the previous output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Remembered slots are matched by position, so these reads must keep their order;
        // inserting one between others shifts every later slot.
        Object host = composer.rememberedValue();
        if (host == ComposerImpl.EMPTY) {
            // Made on the first pass and reused afterwards, so the back stack outlives
            // recomposition.
            host = new NavigationHost(activity);
            composer.updateRememberedValue(host);
        }
        ViewModelOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners without default extras get EmptyExtras instead.
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        PlaybackStateHolder app = (PlaybackStateHolder) Composables.viewModel(PlaybackStateHolder.class, owner,
                KeyEvents.defaultFactoryFor(owner, composer), extras, composer);
        Object exit = composer.rememberedValue();
        if (exit == ComposerImpl.EMPTY) {
            // Remembered so that the exit action keeps one identity across passes.
            exit = new DispatchTask(11, activity);
            composer.updateRememberedValue(exit);
        }
        // A stored account that has expired sends the app to the expired route, with nothing to go back to.
        PlaylistRepository session = ((PlaybackController3) app.owner).session;
        // Remembering the flow keeps collectStateWithInitial on one flow instead of a new one each
        // pass.
        Object accounts = composer.rememberedValue();
        if (accounts == ComposerImpl.EMPTY) {
            accounts = session.observePlaylists();
            composer.updateRememberedValue(accounts);
        }
        // Null until the first account arrives, and a null account keeps expired false.
        AccountInfo account = (AccountInfo) LiveUiUtils.collectStateWithInitial((Flow) accounts, null, composer).getValue();
        // account.status must match an AccountStatus name exactly, since valueOf throws on any
        // other string.
        boolean expired = account != null && session.isExpired(AccountStatus.valueOf(account.status), account.expDate);
        NavigationHost navigation = (NavigationHost) host;
        // Keyed on expired, so the effect restarts only when the flag flips; on a false key it
        // does nothing, so a return to false leaves the current route in place.
        Effects.launchedEffect(expired, composer, (Function2) (scope, continuation) -> {
            if (expired) {
                navigation.navigate("expired", options -> {
                    // NavigationAction's default case pops up to the start destination, splash, which a running app has
                    // already left; the popUpTo goes to the back stack's bottom entry instead, so every route goes.
                    new NavigationAction(navigation, 13).invoke(options);
                    ((NavOptionsBuilder) options).popUpTo(navigation.navigator.f.get(0).destination.id, new ActionDispatcher2(19));
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        // Both casts require the application to implement GeneratedComponentOwner and to hold an
        // AppComponent.
        AppComponent component = (AppComponent) ((GeneratedComponentOwner) activity.getApplication()).generatedComponent();
        // The routes see the support phone as the label an urgent expiry badge shows (CompositionLocals.LocalLabel).
        Object phones = composer.rememberedValue();
        if (phones == ComposerImpl.EMPTY) {
            // The provider is asked only on the first pass; later passes reuse the remembered
            // flow.
            phones = ((RemoteConfigFetcher) component.remoteConfigFetcherProvider.get()).supportPhone();
            composer.updateRememberedValue(phones);
        }
        // Null until the config reports a phone, and until then the local carries null.
        Object phone = LiveUiUtils.collectStateWithInitial((Flow) phones, null, composer).getValue();
        LiveUiUtils.provideLocal(CompositionLocals.LocalLabel.provides(phone), new DispatchFunction2(host, app, exit, 0), composer, 0);
        // While the network monitor reports no connection, the no-connection dialog covers the
        // routes; Retry runs the reachability probe (SuspendTask kind 2), checking meanwhile.
        NetworkMonitor monitor = (NetworkMonitor) component.networkMonitorProvider.get();
        Object online = composer.rememberedValue();
        if (online == ComposerImpl.EMPTY) {
            online = monitor.connectivity();
            composer.updateRememberedValue(online);
        }
        // Starts from isCurrentlyConnected(), so the first frame reflects the link before the flow
        // emits.
        boolean connected = (Boolean) LiveUiUtils.collectStateWithInitial((Flow) online, monitor.isCurrentlyConnected(), composer).getValue();
        Object checkState = composer.rememberedValue();
        if (checkState == ComposerImpl.EMPTY) {
            // Holds "idle", "checking" or "failed"; the dialog reads the last two as its busy and
            // failed flags.
            checkState = Futures.mutableStateOf("idle");
            composer.updateRememberedValue(checkState);
        }
        MutableStateHolder check = (MutableStateHolder) checkState;
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        if (!connected) {
            ClientConfig config = (ClientConfig) component.clientConfigProvider.get();
            // Each tap launches a new coroutine on the config's IO dispatcher, in the scope
            // remembered with this composition.
            Action2 retry = () -> BuildersKt.launch(scope, config.dispatchers.io, CoroutineStart.DEFAULT, (s, c) -> {
                check.setValue("checking");
                // Anything but TRUE from the probe, null included, ends in "failed"; a reachable
                // host returns the state to "idle".
                check.setValue(Boolean.TRUE.equals(new SuspendTask(2, config, null).invoke(s, c)) ? "idle" : "failed");
                return Unit.INSTANCE;
            });
            // Drawn only while disconnected; once connected, the dialog leaves the composition but
            // check keeps its last value.
            ComposeHelpers.NoConnectionDialog(0, null, (Composer) composer, retry, null, "checking".equals(check.getValue()), "failed".equals(check.getValue()));
        }
        // A refresh of the app view model (the sidebar's Refresh) shows its progress, or its failure with a retry (RunnerAction).
        ViewState2 refresh = (ViewState2) LiveUiUtils.collectState(app.scope, composer).getValue();
        // A ProgressWindow state or any error shows the overlay; with neither, nothing extra is
        // drawn.
        if (refresh.state instanceof ProgressWindow || refresh.error != null) {
            composer.startReplaceableGroup(-2);
            // Retry asks the view model to refresh again, and the new state comes back through the
            // same collected flow.
            new RunnerAction(refresh, () -> {
                app.requestRefresh();
                return Unit.INSTANCE;
            }, null, 0, 0).invoke(composer, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
