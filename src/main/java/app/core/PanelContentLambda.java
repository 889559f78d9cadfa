/*
 * Bundles three composable panel bodies into one Function3 and picks one by kind. The three
 * constructor objects are captured inputs, and invoke's arguments are a scope, the composer and
 * change flags. Kind 0 shows a navigation button that gets a remembered NavGraphLambda callback.
 * Kind 1 builds the favourites column with either an empty hint or a section list, and any other
 * kind builds an account-info column of labelled rows. Each body first asks the composer whether
 * it may skip; when it runs, it emits its own layout node before adding children.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.time.format.DateTimeFormatter;

public final class PanelContentLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is first, second, third, then kind; invoke casts these three differently
     * for each kind, so callers must pass the types the chosen case expects.
     */
    public PanelContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // app.core.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // ComposeRuntime.EMPTY is compared with remembered values to tell a slot that holds
        // nothing yet from one with a stored object.
        ConfigSupport configSupport = ComposeRuntime.EMPTY;
        int i2 = 2;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                NavigationHost navigationHost = (NavigationHost) obj6;
                PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder) obj5;
                Action2 action2 = (Action2) obj4;
                Scope scope = (Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(scope, "$this$AppBackground");
                // The lowest flag bit and the mask 17 test decide whether this body must run; when
                // skipping is allowed, skipToGroupEnd jumps past the group and leaves what it
                // emitted before.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The three keys are combined with the non-short-circuit | so every changed
                    // call runs and records its key, even when an earlier key already changed.
                    boolean keysChanged = composer.changed(navigationHost) | composer.changed(playbackStateHolder) | composer.changedInstance(action2);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when a key changed or nothing has been stored
                    // yet; otherwise the same instance is kept across recompositions.
                    if (keysChanged || rememberedValue == configSupport) {
                        rememberedValue = new NavGraphLambda(navigationHost, playbackStateHolder, action2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SetHelpers.NavigationButton(navigationHost, androidx.compose.foundation.layout.a.c, null, null, null, null, null, (Function1) rememberedValue, composer, 384);
                }
                return unit;
            case 1:
                FavoritesState favoritesState = (FavoritesState) obj6;
                Function1 function1 = (Function1) obj5;
                Function1 function12 = (Function1) obj4;
                SidebarTransitionPair sidebarTransitionPair = (SidebarTransitionPair) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(sidebarTransitionPair, "scope");
                int i3 = intValue2;
                // When bits 2 and 4 (mask 6) are both clear, the caller did not say whether the
                // scope changed, so the composer is asked: a changed scope adds 4 and an unchanged
                // one adds 2.
                if ((intValue2 & 6) == 0) {
                    if (composer2.changedInstance(sidebarTransitionPair)) {
                        i2 = 4;
                    }
                    i3 |= i2;
                }
                // Example: flags 0 with a new scope give i3 = 4, so (4 & 19) is 4, not 18, the
                // body runs, and (i3 & 14) == 4 below marks the scope as changed.
                if (!composer2.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The effect is keyed on whether the list is empty, so it restarts only when
                    // the list turns empty or non-empty, not on every change to the items.
                    Boolean valueOf = Boolean.valueOf(favoritesState.items.isEmpty());
                    boolean changed = composer2.changed(favoritesState) | ((i3 & 14) == 4);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == configSupport) {
                        // The effect job is rebuilt whenever the state or the scope changed, so it
                        // does not hold on to an older pair.
                        rememberedValue2 = new NetworkCallbackJob(favoritesState, sidebarTransitionPair, null, 11);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    KtHelpers.LaunchedEffect(valueOf, composer2, (SuspendFunction2) rememberedValue2);
                    float dp = DensityUtils.dp(42, composer2);
                    float dp2 = DensityUtils.dp(49, composer2);
                    float dp3 = DensityUtils.dp(42, composer2);
                    Modifier2 m = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.c, dp, dp2, dp3, DensityUtils.dp(42, composer2));
                    ColumnMeasurePolicy columnMeasurePolicy = RowColumnKt.columnMeasurePolicy(Arrangements.b, Variants.v, composer2, 0);
                    int i4 = composer2.compositeKeyHash;
                    LocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                    Modifier2 materializeModifier = ModifierUtils.materializeModifier(composer2, m);
                    ComposeRuntimeHelpers.b.getClass();
                    LocalDefaultValue localDefaultValue = Updaters.b;
                    // The column node has to be created on first insertion, or reused on
                    // recomposition, before its measure policy, locals and modifier are set in
                    // this order.
                    composer2.startRestartGroup();
                    if (composer2.inserting) {
                        composer2.createNode(localDefaultValue);
                    } else {
                        composer2.useNode();
                    }
                    SnapshotGlobal.set(columnMeasurePolicy, composer2, Updaters.e);
                    SnapshotGlobal.set(currentCompositionLocalMap, composer2, Updaters.d);
                    UpdaterBlock updaterBlock = Updaters.f;
                    // The composite key hash is written only on insertion or when the stored value
                    // differs from the current one.
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), Integer.valueOf(i4))) {
                        Messages.reconcile(i4, composer2, i4, updaterBlock);
                    }
                    SnapshotGlobal.set(materializeModifier, composer2, Updaters.c);
                    UiHelpers.CaptionText("Favorite", androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, DensityUtils.dp(18, composer2), 7), composer2, 6);
                    // Each branch opens its own group key, so switching between the empty hint and
                    // the list replaces the content instead of reusing it.
                    if (favoritesState.items.isEmpty()) {
                        composer2.startReplaceableGroup(-316600479);
                        TextOptions textOptions = TextOptions.create(TextColors.c(null, ColorPalette.d, 1), 0L, DensityUtils.c(20, composer2), null, 0, 0, 0L, 16777213);
                        CommonHelpers.ItemText("Favorite movies and series from their details screens.", androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "favorite_empty_hint"), textOptions, 0, false, 0, 0, composer2, 54, 1016);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-316162759);
                        // The section list is wrapped in a composable lambda with a fixed key,
                        // capturing the state, the scope and both callbacks.
                        LiveUiUtils.channelLogoBadge(androidx.compose.foundation.layout.a.c, null, ExecutorConverter.composableLambda(1261507763, new SectionContent(favoritesState, sidebarTransitionPair, function1, function12), composer2), composer2, 3078);
                        composer2.endGroup(false);
                    }
                    // Closes the column node opened by startRestartGroup above; the start and end
                    // calls must stay balanced.
                    composer2.endGroup(true);
                }
                return unit;
            default:
                String str = (String) obj6;
                Account account = (Account) obj5;
                String str2 = (String) obj4;
                Scope scope2 = (Scope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(scope2, "$this$TranslucentPanel");
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier2 k = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, DensityUtils.dp(28, composer3), DensityUtils.dp(24, composer3));
                    ConfigSupport arrangementInstance = Arrangements.a;
                    ColumnMeasurePolicy columnMeasurePolicy2 = RowColumnKt.columnMeasurePolicy(Arrangements.g(DensityUtils.dp(16, composer3)), Variants.v, composer3, 0);
                    int i5 = composer3.compositeKeyHash;
                    LocalMap currentCompositionLocalMap2 = composer3.currentCompositionLocalMap();
                    Modifier2 materializeModifier2 = ModifierUtils.materializeModifier(composer3, k);
                    ComposeRuntimeHelpers.b.getClass();
                    LocalDefaultValue localDefaultValue2 = Updaters.b;
                    composer3.startRestartGroup();
                    if (composer3.inserting) {
                        composer3.createNode(localDefaultValue2);
                    } else {
                        composer3.useNode();
                    }
                    SnapshotGlobal.set(columnMeasurePolicy2, composer3, Updaters.e);
                    SnapshotGlobal.set(currentCompositionLocalMap2, composer3, Updaters.d);
                    UpdaterBlock updaterBlock2 = Updaters.f;
                    if (composer3.inserting || !Checks.areEqual(composer3.rememberedValue(), Integer.valueOf(i5))) {
                        Messages.reconcile(i5, composer3, i5, updaterBlock2);
                    }
                    SnapshotGlobal.set(materializeModifier2, composer3, Updaters.c);
                    InfoRows.d("ACCOUNT INFO", composer3, 6);
                    // Missing values in the account panel are shown as a dash placeholder instead
                    // of being left blank.
                    InfoRows.c("Account", str == null ? "\u2014" : str, composer3, 6);
                    // A null account and a null status both end up as the dash.
                    AccountStatus accountStatus = account != null ? account.status : null;
                    String str3;
                    if (accountStatus == null) {
                        str3 = "\u2014";
                    } else {
                        switch (accountStatus) {
                            case ACTIVE:
                                // Trial accounts get the trial label only while ACTIVE; UNKNOWN
                                // also shows the dash, and any status outside these five throws
                                // IllegalStateException.
                                str3 = account.isTrial ? "Active (trial)" : "Active";
                                break;
                            case EXPIRED:
                                str3 = "Expired";
                                break;
                            case BANNED:
                                str3 = "Banned";
                                break;
                            case DISABLED:
                                str3 = "Disabled";
                                break;
                            case UNKNOWN:
                                str3 = "\u2014";
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                    }
                    InfoRows.c("Status", str3, composer3, 6);
                    DateTimeFormatter dateTimeFormatter = DateFormats.a;
                    String b = DateFormats.b(account != null ? account.expiryEpochSeconds : null);
                    // When DateFormats.b yields null, a missing account shows the dash while a
                    // present account shows Unlimited, so a real account without an expiry reads
                    // as unlimited.
                    if (b == null) {
                        b = account == null ? "\u2014" : "Unlimited";
                    }
                    InfoRows.c("Expires", b, composer3, 6);
                    Integer num = account != null ? account.maxConnections : null;
                    Integer num2 = account != null ? account.activeConnections : null;
                    // Example: 1 active of 3 allowed gives "1 of 3 in use"; only the limit 3 gives
                    // "3 allowed"; only 1 active gives "1 in use"; neither gives the dash.
                    InfoRows.c("Connections", (num == null || num2 == null) ? num != null ? "" + num + " allowed" : num2 != null ? "" + num2 + " in use" : "\u2014" : num2 + " of " + num + " in use", composer3, 6);
                    // A blank version string falls back to the dash, as do the other missing
                    // fields.
                    InfoRows.c("App version", Strings.isBlank(str2) ? "\u2014" : str2, composer3, 6);
                    // Closes the column node started above so the group stays balanced.
                    composer3.endGroup(true);
                }
                return unit;
        }
    }
}
