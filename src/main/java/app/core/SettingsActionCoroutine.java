/*
 * One function-reference class serves many HomeViewModel actions, and the action field selects the
 * body that invoke() runs. Most cases update the view model's MutableStateFlow of SettingsUiState
 * by copying the current value and retrying compareAndSet until no other writer got in between.
 * Several cases then launch a SettingsActionCoroutine2 in the view model's scope with a numeric
 * code. The cases that start background work first check a busy flag, so a repeated call does
 * nothing while that flag is set. Any action number outside 0–15 treats the receiver as a
 * ClientSetup and executes it.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsActionCoroutine extends FunctionReferenceBase implements Action2 {
    public final int action;

    /**
     * The first seven arguments go unchanged to the reference base; action selects the invoke()
     * branch.
     */
    public SettingsActionCoroutine(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int action) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        // Each case casts target to the type it expects, so a receiver of the wrong type throws
        // ClassCastException.
        Object obj = target;
        // Each state update retries a compare-and-set until it wins.
        switch (action) {
            case 0 -> {
                HomeViewModel viewModel = ((HomeViewModel) obj);
                MutableStateFlow mutableState = viewModel.mutableState;
                Object value;
                while (true) {
                    value = mutableState.getValue();
                    // compareAndSet fails if another writer replaced the value after getValue. The
                    // loop then reads the value again and rebuilds the copy, so a concurrent
                    // update is not overwritten.
                    if (mutableState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, "Crash report copied to clipboard", false, false, null, null, null, null, false, false, null, null, null, 2096895))) {
                        return unit;
                    }
                }
            }
            case 1 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                CoroutineScope viewModelScope = CoroutineLauncher.viewModelScope(viewModel);
                // The only effect is to launch code 3 in the view model's scope; this action does
                // not change the state itself.
                CoroutineLauncher.launch(viewModelScope, null, new SettingsActionCoroutine2(viewModel, null, 3), 3);
                return unit;
            }
            case 2 -> {
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                MutableStateFlow mutableState = homeViewModel.mutableState;
                Object value;
                while (true) {
                    value = mutableState.getValue();
                    // Action 3 has the same arguments and mask except that this true becomes
                    // false, so actions 2 and 3 set and clear the same flag.
                    if (mutableState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, true, false, null, null, null, null, false, false, null, null, null, 2096639))) {
                        return unit;
                    }
                }
            }
            case 3 -> {
                HomeViewModel homeViewModel2 = (HomeViewModel) obj;
                MutableStateFlow mutableState = homeViewModel2.mutableState;
                Object value;
                while (true) {
                    value = mutableState.getValue();
                    if (mutableState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, false, false, null, null, null, null, false, false, null, null, null, 2096639))) {
                        return unit;
                    }
                }
            }
            case 4 -> {
                HomeViewModel viewModel3 = (HomeViewModel) obj;
                MutableStateFlow logoutState = viewModel3.mutableState;
                // The copy and launch happen only while loggingOut is false; while it is true,
                // repeated calls change nothing and launch nothing.
                if (((SettingsUiState) logoutState.getValue()).loggingOut == false) {
                    Object value;
                    while (true) {
                        value = logoutState.getValue();
                        if (logoutState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, false, true, null, null, null, null, false, false, null, null, null, 2095615))) {
                            break;
                        }
                    }
                    // Code 5 is launched only after the compareAndSet loop has stored the copy
                    // with its true flag.
                    CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel3), null, new SettingsActionCoroutine2(viewModel3, null, 5), 3);
                }
                return unit;
            }
            case 5 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                MutableStateFlow mutableState = viewModel.mutableState;
                Object value;
                while (true) {
                    value = mutableState.getValue();
                    // The arguments and mask match action 0 except that the message is null
                    // instead of the clipboard text.
                    if (mutableState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, false, false, null, null, null, null, false, false, null, null, null, 2096895))) {
                        return unit;
                    }
                }
            }
            case 6 -> {
                HomeViewModel homeViewModel3 = (HomeViewModel) obj;
                MutableStateFlow checkingUpdate = homeViewModel3.mutableState;
                // Guarded by checkingUpdate: while it is true, a repeated call neither changes the
                // state nor launches another check.
                if (((SettingsUiState) checkingUpdate.getValue()).checkingUpdate == false) {
                    Object value;
                    while (true) {
                        value = checkingUpdate.getValue();
                        // The progress text and a true flag are stored in one atomic copy; code 2
                        // is launched after the loop.
                        if (checkingUpdate.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, "Checking for updates…", false, false, null, null, null, null, false, true, null, null, null, 1965823))) {
                            break;
                        }
                    }
                    CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(homeViewModel3), null, new SettingsActionCoroutine2(homeViewModel3, null, 2), 3);
                }
                return unit;
            }
            // Actions 7 and 8 only call the view model's announcer and leave the UI state
            // untouched.
            case 7 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                InstallPermissionManager installer = viewModel.announcer;
                installer.launchInstall();
                return unit;
            }
            case 8 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                InstallPermissionManager installer = viewModel.announcer;
                installer.openUnknownSourcesSettings();
                return unit;
            }
            case 9 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                InstallPermissionManager installer = viewModel.announcer;
                // The offered update is cleared before the UI state is updated.
                installer.getState().setValue(null);
                MutableStateFlow mutableState = viewModel.mutableState;
                Object value;
                while (true) {
                    value = mutableState.getValue();
                    if (mutableState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, false, false, null, null, null, null, false, false, null, null, null, 1310719))) {
                        return unit;
                    }
                }
            }
            case 10 -> {
                HomeViewModel homeViewModel4 = (HomeViewModel) obj;
                MutableStateFlow fetchingServer = homeViewModel4.mutableState;
                // Same guard pattern as action 6, keyed on refetchingServer, with its own text and
                // mask and launching code 6.
                if (((SettingsUiState) fetchingServer.getValue()).refetchingServer == false) {
                    Object value;
                    while (true) {
                        value = fetchingServer.getValue();
                        if (fetchingServer.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, "Checking for a new server…", false, false, null, null, null, null, true, false, null, null, null, 2031359))) {
                            break;
                        }
                    }
                    CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(homeViewModel4), null, new SettingsActionCoroutine2(homeViewModel4, null, 6), 3);
                }
                return unit;
            }
            case 11 -> {
                HomeViewModel viewModel4 = (HomeViewModel) obj;
                ConnectionStatus speedTestState = viewModel4.mutableState.getValue().speedTest;
                // A speed test starts only when there is no speed-test state or no step is
                // running.
                if (speedTestState == null || speedTestState.phase == null) {
                    // Cancelling the earlier scan job before scanJob is replaced keeps an older
                    // collector from running on untracked alongside the new one.
                    Job job = viewModel4.scanJob;
                    if ((job != null)) {
                        job.cancel(null);
                    }
                    EpgRepository speedTest = viewModel4.speedTest;
                    SpeedTestCoroutine coroutineBlock = new SpeedTestCoroutine(speedTest, null);
                    // The speed-test coroutine is wrapped in a flow, flowOn moves its upstream
                    // work to the IO dispatcher, and two OnEachFlow stages add HomeStateCollector
                    // and then StateUpdateContinuation.
                    ConstantFlow flow = new ConstantFlow(coroutineBlock);
                    CoroutineDispatcher dispatcher = DispatcherKeys.dispatcher;
                    Flow speedTestFlow = CollectionUtils.flowOn(flow, DispatcherKeys.io);
                    OnEachFlow progressFlow = new OnEachFlow(speedTestFlow, new HomeStateCollector(viewModel4, null, 3));
                    OnEachFlow resultFlow = new OnEachFlow(progressFlow, new StateUpdateContinuation(viewModel4, null));
                    CoroutineScope viewModelScope = CoroutineLauncher.viewModelScope(viewModel4);
                    // The returned job is stored so that the next speed-test request can cancel
                    // it.
                    viewModel4.scanJob = CollectionUtils.launchIn(resultFlow, viewModelScope);
                }
                return unit;
            }
            case 12 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                CoroutineScope viewModelScope = CoroutineLauncher.viewModelScope(viewModel);
                // Like action 1, but launches code 4 with no state change.
                CoroutineLauncher.launch(viewModelScope, null, new SettingsActionCoroutine2(viewModel, null, 4), 3);
                return unit;
            }
            case 13 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                MutableStateFlow mutableState = viewModel.mutableState;
                Object value;
                while (true) {
                    value = mutableState.getValue();
                    // Action 14 uses the same mask but passes false here, so actions 13 and 14 set
                    // and clear one flag.
                    if (mutableState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, true, null, false, false, null, null, null, null, false, false, null, null, null, 2097023))) {
                        return unit;
                    }
                }
            }
            case 14 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                MutableStateFlow mutableState = viewModel.mutableState;
                Object value;
                while (true) {
                    value = mutableState.getValue();
                    if (mutableState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, false, false, null, null, null, null, false, false, null, null, null, 2097023))) {
                        return unit;
                    }
                }
            }
            case 15 -> {
                HomeViewModel viewModel = (HomeViewModel) obj;
                MutableStateFlow mutableState = viewModel.mutableState;
                Object value2 = mutableState.getValue();
                SettingsUiState settingsUiState11 = (SettingsUiState) value2;
                // Ordinal 0 maps to HARDWARE, 1 to SOFTWARE and 2 to AUTO. Any other ordinal
                // throws NoWhenBranchMatchedException, so a new DecodeMode constant needs a branch
                // here.
                int ordinal = settingsUiState11.decodeMode.ordinal();
                DecodeMode nextMode = switch (ordinal) {
                    case 0 -> DecodeMode.HARDWARE;
                    case 1 -> DecodeMode.SOFTWARE;
                    case 2 -> DecodeMode.AUTO;
                    default -> throw new NoWhenBranchMatchedException();
                };
                // The mode is read once, without compareAndSet. No state is written here;
                // DecodingModeChanger receives the chosen mode in the launched coroutine.
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new DecodingModeChanger(viewModel, nextMode), 3);
                return unit;
            }
            // Any action outside 0–15 expects a ClientSetup receiver instead of a HomeViewModel.
            default -> {
                ((ClientSetup) obj).execute();
                return unit;
            }
        }
    }

}
