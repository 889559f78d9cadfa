/*
 * Renders the settings screen: a padded column with a "Settings" caption above a row that holds a
 * 500 dp column of cards and a second column with one action row per filtered ActionType, plus an
 * optional notice at the bottom. The instance keeps a SettingsUiState and a callback per action,
 * and i reads them every time it is called. i first filters the action list by whether a crash
 * report is stored, then maps each remaining action to a focus requester, and that map gives every
 * row its own requester and its previous and next neighbours. For each action, i derives a label,
 * icon, status text and enabled flag from the ordinal and the state, and pairs them with a
 * ClipboardCopyAction click handler.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All fields are final and set only by the constructor, so every call to i on one instance sees
 * the same state object and the same eleven callbacks.
 */
public final class SettingsScreen implements f41 {
    /**
     * Supplies everything the screen shows: the notice, the speed test, the last crash, the card
     * contents, the seek step, the decode mode and the busy flags refetchingServer, checkingUpdate
     * and loggingOut.
     */
    public final SettingsUiState state;
    /**
     * Unlike the other callbacks, this one is never attached to an action row; it only goes, with
     * the state, into the ActionCoroutine that is paired with the notice text.
     */
    public final z31 onBackClick;
    /**
     * This and the nine callbacks after it are all handed to ClipboardCopyAction for every row,
     * together with the row's ActionType, and each is also checked with composer.h before a stored
     * handler is reused.
     */
    public final z31 onRefreshClick;
    public final z31 onRefetchClick;
    public final z31 onConnectionTestClick;
    public final z31 onClearImageCacheClick;
    public final z31 onSeekStepClick;
    public final z31 onDecodeModeClick;
    public final z31 onCopyCrashReportClick;
    public final z31 onClearCrashReportClick;
    public final z31 onCheckUpdatesClick;
    public final z31 onLogoutClick;

    public SettingsScreen(SettingsUiState state, z31 onBackClick, z31 onRefreshClick, z31 onRefetchClick, z31 onConnectionTestClick, z31 onClearImageCacheClick, z31 onSeekStepClick, z31 onDecodeModeClick, z31 onCopyCrashReportClick, z31 onClearCrashReportClick, z31 onCheckUpdatesClick, z31 onLogoutClick) {
        this.state = state;
        this.onBackClick = onBackClick;
        this.onRefreshClick = onRefreshClick;
        this.onRefetchClick = onRefetchClick;
        this.onConnectionTestClick = onConnectionTestClick;
        this.onClearImageCacheClick = onClearImageCacheClick;
        this.onSeekStepClick = onSeekStepClick;
        this.onDecodeModeClick = onDecodeModeClick;
        this.onCopyCrashReportClick = onCopyCrashReportClick;
        this.onClearCrashReportClick = onClearCrashReportClick;
        this.onCheckUpdatesClick = onCheckUpdatesClick;
        this.onLogoutClick = onLogoutClick;
    }

    /**
     * Casts its three Object arguments to the scope pair, the composer and an int of flags, draws
     * the screen through the composer and always returns Unit.INSTANCE; a wrong argument type
     * fails the cast, and a null flags argument fails on unboxing.
     */
    @Override // x.f41
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        SidebarTransitionPair sidebarTransitionPair = (SidebarTransitionPair) scopeArg;
        r50 composer = (r50) composerArg;
        int changed = (Integer) changedArg;
        ai1.q(sidebarTransitionPair, "scope");
        // When bits 2 and 4 of changed are both clear, the scope's flag is filled in from
        // composer.h: 4 if it returns true, 2 otherwise; the later tests (changed & 14) == 4 read
        // this flag back.
        if ((changed & 6) == 0) {
            changed |= composer.h(sidebarTransitionPair) ? 4 : 2;
        }
        // The body runs only when composer.L returns true; its second argument is false exactly
        // when changed masked with 19 equals 18, as for changed = 18 or 50.
        if (composer.L(changed & 1, (changed & 19) != 18)) {
            // Read once here and captured by every row's ClipboardCopyAction; it is also part of
            // each handler's change check.
            final ClipboardHolder hostClipboardManager = (ClipboardHolder) composer.l(LocalErrors.clipboard);
            final SettingsUiState settingsUiState = this.state;
            // Copied into locals once, so the label, status and enabled logic for all rows sees
            // the same values during one pass.
            boolean refetchingServer = settingsUiState.refetchingServer;
            boolean checkingUpdate = settingsUiState.checkingUpdate;
            final String str = settingsUiState.notice;
            final ConnectionStatus connectionStatus = settingsUiState.speedTest;
            final String str2 = settingsUiState.lastCrash;
            // The bitwise | rather than || makes both composer calls run every time, even when the
            // first already returns true; every later change check is built the same way.
            boolean crashReportChanged = composer.i(true) | composer.h(str2);
            Object actionsValue = composer.I();
            ConfigSupport empty = ComposerEmpty.EMPTY;
            // The filtered list is rebuilt when the check is true or composer.I() returns the
            // EMPTY marker; otherwise the value returned by composer.I() is used as the list.
            if (crashReportChanged || actionsValue == empty) {
                List entries = ActionType.ENTRIES;
                ArrayList arrayList = new ArrayList();
                for (Object entry : entries) {
                    // With lastCrash null, ordinals 6 and 7 are skipped, so entries with ordinals
                    // 0 to 9 give eight actions; with a stored report every entry is kept, in
                    // ENTRIES order.
                    int ordinal = ((ActionType) entry).ordinal();
                    // Crash report actions are only offered while a report is stored
                    if (ordinal != 5 && (ordinal == 6 || ordinal == 7) && str2 == null) {
                        continue;
                    }
                    arrayList.add(entry);
                }
                composer.e0(arrayList);
                actionsValue = arrayList;
            }
            final List list = (List) actionsValue;
            boolean listChanged = composer.h(list);
            boolean scopeChanged = (changed & 14) == 4;
            // The focus map depends on both the list and the scope flag, so a new filtered list or
            // a new scope replaces every requester in it.
            boolean focusMapChanged = listChanged | scopeChanged;
            Object focusMapValue = composer.I();
            if (focusMapChanged || focusMapValue == empty) {
                Iterable iterable = list;
                ArrayList pairs = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                int index = 0;
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    // index can only be negative after the counter wraps past Integer.MAX_VALUE;
                    // indexOverflow is then called, and throw null raises a NullPointerException
                    // if that call returns.
                    if (index < 0) {
                        CollectionUtils.indexOverflow();
                        throw null;
                    }
                    // The first action reuses the scaffold's focus requester, the others get their own
                    pairs.add(new ItemHolder((ActionType) item, index == 0 ? sidebarTransitionPair.contentFirst : new Arrangement2()));
                    index = nextIndex;
                }
                // Keys are ActionType values, so each action in the list maps to exactly one
                // requester, and the row loop below looks requesters up by action.
                focusMapValue = MapHelpers.pairsToMap(pairs);
                composer.e0(focusMapValue);
            }
            final Map map = (Map) focusMapValue;
            // This ActionCoroutine, built with 3 and the scope, is checked only against the scope
            // flag and is passed to ke0.i with the action list.
            boolean focusEffectChanged = (changed & 14) == 4;
            Object focusEffect = composer.I();
            if (focusEffectChanged || focusEffect == empty) {
                focusEffect = new ActionCoroutine(3, sidebarTransitionPair, null);
                composer.e0(focusEffect);
            }
            ke0.i(list, composer, (e41) focusEffect);
            // The second ActionCoroutine captures the whole state and onBackClick, and is passed
            // to ke0.i with the notice text rather than the list.
            boolean noticeEffectChanged = composer.j(settingsUiState) | composer.h(this.onBackClick);
            Object noticeEffect = composer.I();
            if (noticeEffectChanged || noticeEffect == empty) {
                noticeEffect = new ActionCoroutine(settingsUiState, this.onBackClick, null, 4);
                composer.e0(noticeEffect);
            }
            ke0.i(str, composer, (e41) noticeEffect);
            // The outer column gets padding values of 42 dp, with 49 dp in the second position.
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.c, DpHelper.dp(42, composer), DpHelper.dp(49, composer), DpHelper.dp(42, composer), DpHelper.dp(42, composer));
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Variant.MinusOneSize, composer, 0);
            // Each container repeats one sequence: read composer.P as a key hash, take
            // composer.n(), materialize the modifier, call composer.X(), call composer.m with the
            // default value when composer.O is true or composer.h0() otherwise, then apply the
            // policy, locals, key hash and modifier. Each container opened this way is closed by a
            // composer.q(true) once its children are emitted.
            int keyHash = composer.P;
            pn2 locals = composer.n();
            Modifier2 materialized = ComposedModifiers.materialize(composer, paddedModifier);
            ComposeNodeHelpers.CONSTRUCTOR.getClass();
            LocalDefaultValue localDefaultValue = f50.b;
            composer.X();
            if (composer.O) {
                composer.m(localDefaultValue);
            } else {
                composer.h0();
            }
            e62.u(columnPolicy, composer, f50.e);
            e62.u(locals, composer, f50.d);
            i9 nodeUpdater = f50.f;
            // applyKeyHash runs when composer.O is true or when the value from composer.I()
            // differs from the boxed key hash.
            if (composer.O || !ai1.l(composer.I(), Integer.valueOf(keyHash))) {
                Messages.applyKeyHash(keyHash, composer, keyHash, nodeUpdater);
            }
            e62.u(materialized, composer, f50.c);
            ModifierCompanion modifierIndex = ModifierCompanion.INSTANCE;
            // The caption gets 22 dp in the fourth padding slot, with 7 passed as the last
            // argument.
            UiHelpers.CaptionText("Settings", androidx.compose.foundation.layout.a.n(modifierIndex, 0.0f, 0.0f, 0.0f, DpHelper.dp(22, composer), 7), composer, 6);
            Modifier2 fullWidth = androidx.compose.foundation.layout.a.d(modifierIndex, 1.0f);
            // The row spaces its two columns 32 dp apart.
            RowPolicy rowPolicy = Rows.policy(Arrangements.spaced(DpHelper.dp(32, composer)), Variant.MinusOneSize, composer, 0);
            int rowKeyHash = composer.P;
            pn2 rowLocals = composer.n();
            Modifier2 rowModifier = ComposedModifiers.materialize(composer, fullWidth);
            composer.X();
            if (composer.O) {
                composer.m(localDefaultValue);
            } else {
                composer.h0();
            }
            e62.u(rowPolicy, composer, f50.e);
            e62.u(rowLocals, composer, f50.d);
            if (composer.O || !ai1.l(composer.I(), Integer.valueOf(rowKeyHash))) {
                Messages.applyKeyHash(rowKeyHash, composer, rowKeyHash, nodeUpdater);
            }
            e62.u(rowModifier, composer, f50.c);
            // The left column is fixed at 500 dp wide, with its cards 18 dp apart.
            Modifier2 leftWidth = androidx.compose.foundation.layout.a.t(modifierIndex, DpHelper.dp(500, composer));
            ColumnMeasurePolicy leftPolicy = ColumnPolicies.create(Arrangements.spaced(DpHelper.dp(18, composer)), Variant.MinusOneSize, composer, 0);
            int leftKeyHash = composer.P;
            pn2 leftLocals = composer.n();
            Modifier2 leftModifier = ComposedModifiers.materialize(composer, leftWidth);
            composer.X();
            if (composer.O) {
                composer.m(localDefaultValue);
            } else {
                composer.h0();
            }
            e62.u(leftPolicy, composer, f50.e);
            e62.u(leftLocals, composer, f50.d);
            if (composer.O || !ai1.l(composer.I(), Integer.valueOf(leftKeyHash))) {
                Messages.applyKeyHash(leftKeyHash, composer, leftKeyHash, nodeUpdater);
            }
            e62.u(leftModifier, composer, f50.c);
            // The summary card is always shown; the connection, playback, config and crash-report
            // cards follow only when their value is non-null.
            MediaTypes.SummaryCard(settingsUiState.summaryTitle, settingsUiState.summarySubtitle, settingsUiState.summaryDetail, null, composer, 0);
            if (connectionStatus == null) {
                // Each optional card opens a group with composer.T, using a key that differs by
                // one between the null and non-null branches, and closes it with composer.q(false)
                // in both cases.
                composer.T(-123037644);
                composer.q(false);
            } else {
                composer.T(-123037643);
                MediaTypes.ConnectionCard(connectionStatus, null, composer, 0);
                composer.q(false);
            }
            final PlaybackStats playbackStats = settingsUiState.playback;
            if (playbackStats == null) {
                composer.T(-122956207);
            } else {
                composer.T(-122956206);
                MediaTypes.PlaybackCard(playbackStats, null, composer, 0);
            }
            composer.q(false);
            final ConfigValues configValues = settingsUiState.support;
            if (configValues == null) {
                composer.T(-122872972);
            } else {
                composer.T(-122872971);
                MediaTypes.ConfigCard(configValues, null, composer, 0);
            }
            composer.q(false);
            // The crash-report card depends on the same null check that keeps ordinals 6 and 7 in
            // the action list, so those two actions appear only while this card does.
            if (str2 == null) {
                composer.T(-122789985);
            } else {
                composer.T(-122789984);
                MediaTypes.CrashReportCard(str2, settingsUiState.lastCrashPath, composer, 0);
            }
            composer.q(false);
            // Closes the left column before the actions column is opened as its sibling inside the
            // row.
            composer.q(true);
            Modifier2 scrollModifier = i62.B(androidx.compose.foundation.layout.a.d(modifierIndex, 1.0f), i62.x(composer));
            // The actions column is full width, with its rows 14 dp apart.
            ColumnMeasurePolicy actionsPolicy = ColumnPolicies.create(Arrangements.spaced(DpHelper.dp(14, composer)), Variant.MinusOneSize, composer, 0);
            int actionsKeyHash = composer.P;
            pn2 actionsLocals = composer.n();
            Modifier2 actionsModifier = ComposedModifiers.materialize(composer, scrollModifier);
            composer.X();
            if (composer.O) {
                composer.m(localDefaultValue);
            } else {
                composer.h0();
            }
            e62.u(actionsPolicy, composer, f50.e);
            e62.u(actionsLocals, composer, f50.d);
            if (composer.O || !ai1.l(composer.I(), Integer.valueOf(actionsKeyHash))) {
                Messages.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, nodeUpdater);
            }
            e62.u(actionsModifier, composer, f50.c);
            // This group wraps the whole loop over actions and is closed by composer.q(false)
            // right after it.
            composer.T(2045068438);
            int position = 0;
            // position counts the rows so that each row can look up the actions before and after
            // it for focus.
            for (Object action : list) {
                int nextPosition = position + 1;
                if (position < 0) {
                    CollectionUtils.indexOverflow();
                    throw null;
                }
                final ActionType actionType = (ActionType) action;
                String label;
                // Adding an ActionType needs a case here and in the icon switch, or rendering
                // throws NoWhenBranchMatchedException for the new ordinal.
                switch (actionType.ordinal()) {
                    case 0:
                        label = "Refresh catalogue";
                        break;
                    case 1:
                        label = "Refetch server";
                        break;
                    case 2:
                        label = "Connection test";
                        break;
                    case 3:
                        label = "Clear image cache";
                        break;
                    case 4:
                        label = "Seek step";
                        break;
                    case 5:
                        label = "Decode mode";
                        break;
                    case 6:
                        label = "Copy crash report";
                        break;
                    case 7:
                        label = "Clear crash report";
                        break;
                    case 8:
                        label = "Check for updates";
                        break;
                    case 9:
                        label = "Log out";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int iconOrdinal = actionType.ordinal();
                // TRASH is the starting value and the empty case keeps it for ordinals 3 and 7, so
                // clearing the image cache and clearing the crash report share one icon.
                ActionIcon actionIcon = ActionIcon.TRASH;
                switch (iconOrdinal) {
                    case 0:
                        actionIcon = ActionIcon.REFRESH;
                        break;
                    case 1:
                        actionIcon = ActionIcon.GLOBE;
                        break;
                    case 2:
                        actionIcon = ActionIcon.SIGNAL;
                        break;
                    case 3:
                    case 7:
                        break;
                    case 4:
                        actionIcon = ActionIcon.SKIP_BACK;
                        break;
                    case 5:
                        actionIcon = ActionIcon.CHIP;
                        break;
                    case 6:
                        actionIcon = ActionIcon.COPY;
                        break;
                    case 8:
                        actionIcon = ActionIcon.DOWNLOAD;
                        break;
                    case 9:
                        actionIcon = ActionIcon.EXIT;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Status text is optional: null for most actions, "Checking…" for ordinal 1 while
                // refetching and for ordinal 8 while checking for updates, the seek step label for
                // 4, and the e62.l text of the decode mode for 5.
                int statusOrdinal = actionType.ordinal();
                String str3;
                if (statusOrdinal == 1) {
                    str3 = refetchingServer ? "Checking\u2026" : null;
                } else if (statusOrdinal == 2) {
                    // A running phase, ordinals 0 to 3, shows progress text; with no phase the
                    // finished result is shown, using the provider speed and falling back to the
                    // internet speed only when that is null. Example: provider null and internet
                    // 12.5 give formatResult(12.5), while both null give "Failed".
                    if (connectionStatus != null) {
                        SpeedTestPhase phase = connectionStatus.phase;
                        if (phase != null) {
                            switch (phase.ordinal()) {
                                case 0:
                                    str3 = "Pinging provider\u2026";
                                    break;
                                case 1:
                                    str3 = "Testing provider\u2026";
                                    break;
                                case 2:
                                    str3 = "Pinging internet\u2026";
                                    break;
                                case 3:
                                    str3 = "Testing internet\u2026";
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            Double result = connectionStatus.providerSpeedMbps;
                            if (result == null) {
                                result = connectionStatus.internetSpeedMbps;
                            }
                            str3 = result != null ? MediaTypes.formatResult(result) : "Failed";
                        }
                    } else {
                        // With no speed test in the state, the connection row shows no status.
                        str3 = null;
                    }
                } else if (statusOrdinal == 4) {
                    str3 = settingsUiState.seekStep.label();
                } else if (statusOrdinal == 5) {
                    str3 = e62.l(settingsUiState.decodeMode);
                } else if (statusOrdinal == 8 && checkingUpdate) {
                    str3 = "Checking\u2026";
                } else {
                    str3 = null;
                }
                // Ordinal 1 follows !refetchingServer, 2 is enabled only when there is no speed
                // test or its phase is null, 8 follows !checkingUpdate, 9 is off while loggingOut,
                // and every other ordinal is always enabled; a test in phase 1 disables ordinal 2
                // while it shows "Testing provider…".
                int enabledOrdinal = actionType.ordinal();
                // Actions stay disabled while their own work is still running
                boolean enabled = enabledOrdinal != 1
                        ? enabledOrdinal != 2
                                ? enabledOrdinal != 8 ? enabledOrdinal != 9 || !settingsUiState.loggingOut : !checkingUpdate
                                : connectionStatus == null || connectionStatus.phase == null
                        : !refetchingServer;
                // The handler is rebuilt when the ordinal, any of the ten action callbacks, the
                // state or the clipboard holder fails its check, or when composer.I() returns the
                // empty marker.
                boolean clickChanged = composer.f(actionType.ordinal());
                z31 refreshClick = this.onRefreshClick;
                clickChanged |= composer.h(refreshClick);
                z31 refetchClick = this.onRefetchClick;
                clickChanged |= composer.h(refetchClick);
                z31 connectionTestClick = this.onConnectionTestClick;
                clickChanged |= composer.h(connectionTestClick);
                z31 clearImageCacheClick = this.onClearImageCacheClick;
                clickChanged |= composer.h(clearImageCacheClick);
                z31 seekStepClick = this.onSeekStepClick;
                clickChanged |= composer.h(seekStepClick);
                z31 decodeModeClick = this.onDecodeModeClick;
                clickChanged |= composer.h(decodeModeClick) | composer.j(settingsUiState) | composer.j(hostClipboardManager);
                z31 copyCrashReportClick = this.onCopyCrashReportClick;
                clickChanged |= composer.h(copyCrashReportClick);
                z31 clearCrashReportClick = this.onClearCrashReportClick;
                clickChanged |= composer.h(clearCrashReportClick);
                z31 checkUpdatesClick = this.onCheckUpdatesClick;
                clickChanged |= composer.h(checkUpdatesClick);
                z31 logoutClick = this.onLogoutClick;
                clickChanged |= composer.h(logoutClick);
                Object clickValue = composer.I();
                if (clickChanged || clickValue == empty) {
                    clickValue = new ClipboardCopyAction(actionType, refreshClick, refetchClick, connectionTestClick, clearImageCacheClick, seekStepClick, decodeModeClick, settingsUiState, clearCrashReportClick, checkUpdatesClick, logoutClick, hostClipboardManager, copyCrashReportClick);
                    composer.e0(clickValue);
                }
                Action2 onClick = (Action2) clickValue;
                // The test tag is "settings_action_" plus the lowercased enum name, with
                // Locale.ROOT so the tag does not depend on the device language, and the row is
                // then bound to the requester mapped to its action.
                Modifier2 modifierFocusAction = androidx.compose.ui.focus.a.b(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.d(modifierIndex, 1.0f), "settings_action_" + actionType.name().toLowerCase(Locale.ROOT)), (Arrangement2) MapHelpers.getValue(actionType, map));
                // Focus moves to the neighbouring actions, falling back to the default requester at the ends
                ActionType previous = (ActionType) CollectionUtils.getOrNull(position - 1, list);
                Arrangement2 previousFocus;
                // getValue is only called for a neighbour that exists, and DEFAULT is used when
                // there is none or the map gives null; in a list of eight, row 0 gets DEFAULT as
                // its previous requester and row 7 gets it as its next.
                if (previous == null || (previousFocus = (Arrangement2) MapHelpers.getValue(previous, map)) == null) {
                    previousFocus = Arrangement2.DEFAULT;
                }
                ActionType next = (ActionType) CollectionUtils.getOrNull(nextPosition, list);
                Arrangement2 nextFocus;
                if (next == null || (nextFocus = (Arrangement2) MapHelpers.getValue(next, map)) == null) {
                    nextFocus = Arrangement2.DEFAULT;
                }
                // focusOrder receives the row's modifier, both neighbour requesters and the
                // scope's sidebarEnter, with 8 as its last argument.
                MediaTypes.ActionRow(label, actionIcon, str3, enabled, onClick, FocusSupport.focusOrder(modifierFocusAction, previousFocus, nextFocus, sidebarTransitionPair.sidebarEnter, null, 8), composer, 0);
                position = nextPosition;
            }
            composer.q(false);
            // A non-null notice is drawn below the actions, after a vertical spacer of 4, tagged
            // "settings_notice" in TEXT_PRIMARY at 20 sp.
            if (str == null) {
                composer.T(-1024233270);
            } else {
                composer.T(-1024233269);
                Spacers.vertical(4, composer, modifierIndex, composer);
                FocusDirections.text(str, androidx.compose.ui.platform.a.a(modifierIndex, "settings_notice"), TextStyle.create(SpanStyles.styled(null, ColorPalette.TEXT_PRIMARY, 1), 0L, DpHelper.sp(20, composer), null, 0, 0, 0L, 16777213), 0, false, 0, 0, composer, 48, 1016);
            }
            composer.q(false);
            // These three calls close the actions column, the row and the outer column, in that
            // order.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            // When composer.L returns false, only composer.O() runs, and neither the state nor any
            // callback is read.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
