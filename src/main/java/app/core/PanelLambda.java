/*
 * Draws one of two Compose panels from a single lambda object, chosen by the variant its
 * constructor fixes. The login constructor (variant 0) and the popup constructor (variant 1) each
 * store thirteen arguments into the same thirteen Object-or-callback fields, and i() casts them
 * back according to the variant. Variant 0 lays out a login column: logo, title, mode toggle,
 * either an activation-code field or username and password fields, buttons, an optional error
 * line, and optional MAC and serial lines. Variant 1 shows one of four list or dropdown views,
 * picked by the PageEvent ordinal. Callbacks given to child views are wrapped in lambdas that are
 * kept through e0 and read back through I(). A wrapper is rebuilt only when h reports a change for
 * a captured callback, or when the stored value is the j50.a marker.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import com.mitvpro.future.R;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.core.a41;
import app.core.a54;
import app.core.ai1;
import app.core.e41;
import app.core.e62;
import app.core.f41;
import app.core.f50;
import app.core.fp;
import app.core.i12;
import app.core.i9;
import app.core.i92;
import app.core.j50;
import app.core.jx0;
import app.core.ke0;
import app.core.o11;
import app.core.pn2;
import app.core.r50;
import app.core.xa4;
import app.core.z31;
import app.core.zs;

/**
 * Composable lambda shared by two screens: variant 0 draws the login panel content,
 * variant 1 draws the current page of the player popup panel.
 */
public final class PanelLambda implements f41 {
    /**
     * Set to 0 by the login constructor and 1 by the popup constructor; the switch in i() sends
     * any value other than 0 to the popup branch.
     */
    public final int variant;
    /**
     * Each field below serves both variants, so it is typed to fit both; i() must cast it to the
     * type that the matching constructor stored, or a ClassCastException follows.
     */
    public final Object stateOrPage;
    /**
     * Holds onPasswordChange in the login variant but the first track list in the popup variant,
     * so the pairing is not by position in either constructor's parameter list.
     */
    public final Object passwordChangeOrItems;
    public final Object codeFocusOrItemSelect;
    /**
     * Login: the mode-change callback, wrapped in a ToggleLambda for the toggle. Popup: captured
     * by every select wrapper and every PopupCallbackLambda.
     */
    public final a41 modeChangeOrCallback;
    /**
     * Login: the submit action shared by the code field, the password field and LoginButtons.
     * Popup: captured by the select wrappers and also passed straight to OptionList.
     */
    public final z31 submitOrAction;
    public final Object usernameFocusOrSecondItems;
    public final Object toggleFocusOrSecondSelect;
    public final Object submitFocusOrOptions;
    public final Object passwordFocusOrSelectedIndex;
    public final Object secondButtonFocusOrSelection;
    public final a41 codeChangeOrOptionSelect;
    public final Object secondActionOrAspectRatio;
    /**
     * Login: the username change handler, read directly from the field when the username input is
     * built. Popup: the aspect-ratio selection handler.
     */
    public final a41 usernameChangeOrAspectSelect;

    /**
     * Parameters are assigned by meaning, not by their order in the field list; for example
     * onPasswordChange lands in passwordChangeOrItems and onUsernameChange in
     * usernameChangeOrAspectSelect.
     */
    public PanelLambda(LoginUiState state, a41 onModeChange, o11 codeFocus, o11 usernameFocus, o11 toggleFocus, o11 submitFocus, a41 onCodeChange, z31 onSubmit, o11 passwordFocus, a41 onUsernameChange, a41 onPasswordChange, z31 secondAction, o11 secondButtonFocus) {
        variant = 0;
        this.stateOrPage = state;
        this.modeChangeOrCallback = onModeChange;
        this.codeFocusOrItemSelect = codeFocus;
        this.usernameFocusOrSecondItems = usernameFocus;
        this.toggleFocusOrSecondSelect = toggleFocus;
        this.submitFocusOrOptions = submitFocus;
        this.codeChangeOrOptionSelect = onCodeChange;
        this.submitOrAction = onSubmit;
        this.passwordFocusOrSelectedIndex = passwordFocus;
        this.usernameChangeOrAspectSelect = onUsernameChange;
        this.passwordChangeOrItems = onPasswordChange;
        this.secondActionOrAspectRatio = secondAction;
        this.secondButtonFocusOrSelection = secondButtonFocus;
    }

    /**
     * Fills the same fields with popup data; selectedIndex is stored as an Integer object, and i()
     * casts it back to Integer without unboxing.
     */
    public PanelLambda(PageEvent page, ArrayList items, e41 onItemSelect, a41 callback, z31 action, ArrayList secondItems, e41 onSecondSelect, List options, Integer selectedIndex, Set selection, a41 onOptionSelect, AspectRatio aspectRatio, a41 onAspectSelect) {
        variant = 1;
        this.stateOrPage = page;
        this.passwordChangeOrItems = items;
        this.codeFocusOrItemSelect = onItemSelect;
        this.modeChangeOrCallback = callback;
        this.submitOrAction = action;
        this.usernameFocusOrSecondItems = secondItems;
        this.toggleFocusOrSecondSelect = onSecondSelect;
        this.submitFocusOrOptions = options;
        this.passwordFocusOrSelectedIndex = selectedIndex;
        this.secondButtonFocusOrSelection = selection;
        this.codeChangeOrOptionSelect = onOptionSelect;
        this.secondActionOrAspectRatio = aspectRatio;
        this.usernameChangeOrAspectSelect = onAspectSelect;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Marker compared with each value read from composer.I(); finding it means nothing has
        // been stored yet, so a wrapper must be built.
        a54 empty = j50.a;
        Object secondActionOrAspectRatio = this.secondActionOrAspectRatio;
        Object secondButtonFocusOrSelection = this.secondButtonFocusOrSelection;
        Object passwordFocusOrSelectedIndex = this.passwordFocusOrSelectedIndex;
        Object submitFocusOrOptions = this.submitFocusOrOptions;
        Object toggleFocusOrSecondSelect = this.toggleFocusOrSecondSelect;
        Object usernameFocusOrSecondItems = this.usernameFocusOrSecondItems;
        a41 modeChangeOrCallback = this.modeChangeOrCallback;
        Object codeFocusOrItemSelect = this.codeFocusOrItemSelect;
        Object passwordChangeOrItems = this.passwordChangeOrItems;
        Object stateOrPage = this.stateOrPage;
        // Only case 0 is named; variant 1 and any other value take the default popup branch.
        switch (variant) {
            case 0: {
                LoginUiState state = (LoginUiState) stateOrPage;
                o11 codeFocus = (o11) codeFocusOrItemSelect;
                o11 usernameFocus = (o11) usernameFocusOrSecondItems;
                o11 toggleFocus = (o11) toggleFocusOrSecondSelect;
                o11 submitFocus = (o11) submitFocusOrOptions;
                o11 passwordFocus = (o11) passwordFocusOrSelectedIndex;
                a41 onPasswordChange = (a41) passwordChangeOrItems;
                z31 secondAction = (z31) secondActionOrAspectRatio;
                o11 secondButtonFocus = (o11) secondButtonFocusOrSelection;
                Scope scope = (Scope) receiver;
                r50 composer = (r50) composerArg;
                int changed = (Integer) changedArg;
                ai1.q(scope, "$this$TranslucentPanel");
                // The second argument is false only when bits 1 and 16 of changed are exactly 16.
                // For example, changed = 16 gives 16 & 0x11 = 16, so false; changed = 0 gives 0,
                // so true. When L returns false, the else branch calls composer.O() and nothing is
                // drawn.
                if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 modifier = ModifierCompanion.INSTANCE;
                    Modifier2 columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.d(modifier, 1.0f), Dimens.dp(64, composer), Dimens.dp(56, composer));
                    HorizontalAlign horizontalAlignment = Alignments.CENTER_HORIZONTAL;
                    // Children are stacked from the top and centred horizontally.
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.create(Arrangements.top, horizontalAlignment, composer, 54);
                    int compositeKeyHash = composer.P;
                    pn2 localMap = composer.n();
                    Modifier2 materializedModifier = xa4.C(composer, columnModifier);
                    f50.b.getClass();
                    LocalDefaultValue nodeConstructor = f50.b;
                    // Builds the column's layout node. When composer.O is set a node is created
                    // from f50.b, otherwise h0() is used. The measure policy, the local map and
                    // the materialized modifier are then written under the f50 keys.
                    composer.X();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    e62.u(measurePolicy, composer, f50.e);
                    e62.u(localMap, composer, f50.d);
                    i9 setKeyHash = f50.f;
                    // The key hash is written when composer.O is set, or when the stored value
                    // differs from composer.P.
                    if (composer.O || !ai1.l(composer.I(), compositeKeyHash)) {
                        Messages.H(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    e62.u(materializedModifier, composer, f50.c);
                    // The logo uses the brand_name string as its description, is sized by
                    // Dimens.dp(120) and keeps its aspect ratio through ContentScales.Fit.
                    ke0.f(ImageSupport.painterResource(R.drawable.logo_mitvpro, composer, 6), StringResources.stringResource(R.string.brand_name, composer), androidx.compose.foundation.layout.a.p(modifier, Dimens.dp(120, composer)), null, ContentScales.Fit, 0.0f, null, composer, 24576, 104);
                    Spacers.vertical(28, composer, modifier, composer);
                    FocusDirections.G("Sign in", null, TextStyle.create(SpanStyles.withWeight(FontWeight.Bold, ColorPalette.TEXT_PRIMARY), 0L, Dimens.sp(30, composer), null, 0, 0, 0L, 16777213), 0, false, 0, 0, composer, 6, 1018);
                    Spacers.vertical(30, composer, modifier, composer);
                    // The mode is read once, so the toggle, the focus target and the field branch
                    // all agree within one pass.
                    FilterMode mode = state.mode;
                    FilterMode codeMode = FilterMode.Code;
                    boolean isCodeMode = mode == codeMode;
                    // The toggle wrapper is reused until h reports that modeChangeOrCallback
                    // changed; otherwise a ToggleLambda would be created every pass.
                    boolean callbackChanged = composer.h(modeChangeOrCallback);
                    Object toggleCallback = composer.I();
                    if (callbackChanged || toggleCallback == empty) {
                        toggleCallback = new ToggleLambda(1, modeChangeOrCallback);
                        composer.e0(toggleCallback);
                    }
                    // The toggle's focus neighbour follows the mode: codeFocus in code mode,
                    // usernameFocus otherwise. Its neighbour is therefore always the field that is
                    // actually shown.
                    ModeToggleKt.ModeToggle(isCodeMode, (a41) toggleCallback, androidx.compose.ui.platform.a.a(androidx.compose.ui.focus.a.b(FocusSupport.focusOrder(androidx.compose.foundation.layout.a.d(modifier, 1.0f), null, mode == codeMode ? codeFocus : usernameFocus, null, null, 13), toggleFocus), "login_mode_toggle"), composer, 6);
                    // The same 18 spacing separates the toggle from the first field and, in
                    // username mode, the username field from the password field.
                    float fieldSpacing = 18;
                    Spacers.vertical(fieldSpacing, composer, modifier, composer);
                    z31 onSubmit = this.submitOrAction;
                    // Code mode draws one field; any other mode draws username and password. Each
                    // branch is bracketed by T with its own number and a closing q(false).
                    if (mode == codeMode) {
                        composer.T(-1758684373);
                        String code = state.code;
                        // Fields are disabled while state.isInProgress() is true, so input can't
                        // change during a pending attempt.
                        boolean enabled = !state.isInProgress();
                        Modifier2 fieldModifier = androidx.compose.foundation.layout.a.d(modifier, 1.0f);
                        // Focus chain for code mode: the toggle, then the code field, then
                        // submitFocus.
                        Modifier2 inputModifier = androidx.compose.ui.platform.a.a(FocusSupport.focusOrder(androidx.compose.ui.focus.a.b(modifier, codeFocus), toggleFocus, submitFocus, null, null, 12), "login_code");
                        // The code field's action is onSubmit, so finishing the code submits
                        // directly.
                        LoginFieldKt.LoginField(code, this.codeChangeOrOptionSelect, fieldModifier, inputModifier, "Activation code", false, 3, 7, onSubmit, enabled, composer, 14180736, 32);
                        composer.q(false);
                    } else {
                        composer.T(-1757932685);
                        String username = state.username;
                        boolean enabled = !state.isInProgress();
                        Modifier2 fieldModifier = androidx.compose.foundation.layout.a.d(modifier, 1.0f);
                        Modifier2 inputModifier = androidx.compose.ui.platform.a.a(FocusSupport.focusOrder(androidx.compose.ui.focus.a.b(modifier, usernameFocus), toggleFocus, passwordFocus, null, null, 12), "login_username");
                        // The username action moves focus to passwordFocus instead of submitting.
                        // The DispatchTask is built only while the stored value is the marker, so
                        // a later change of passwordFocus does not rebuild it.
                        Object focusPasswordTask = composer.I();
                        if (focusPasswordTask == empty) {
                            focusPasswordTask = new DispatchTask(10, passwordFocus);
                            composer.e0(focusPasswordTask);
                        }
                        Action2 onUsernameDone = (Action2) focusPasswordTask;
                        LoginFieldKt.LoginField(username, this.usernameChangeOrAspectSelect, fieldModifier, inputModifier, "Username", false, 0, 6, onUsernameDone, enabled, composer, 113271168, 96);
                        Spacers.vertical(fieldSpacing, composer, modifier, composer);
                        String password = state.password;
                        boolean passwordEnabled = !state.isInProgress();
                        // Focus chain for username mode: toggle, username, password, submit. Only
                        // the password field submits, through onSubmit.
                        LoginFieldKt.LoginField(password, onPasswordChange, androidx.compose.foundation.layout.a.d(modifier, 1.0f), androidx.compose.ui.platform.a.a(FocusSupport.focusOrder(androidx.compose.ui.focus.a.b(modifier, passwordFocus), usernameFocus, submitFocus, null, null, 12), "login_password"), "Password", true, 0, 7, onSubmit, passwordEnabled, composer, 12804480, 64);
                        composer.q(false);
                    }
                    Spacers.vertical(26, composer, modifier, composer);
                    // The buttons receive the state, both actions and both button focus objects,
                    // which tie them to the end of the field focus chain.
                    ke0.LoginButtons(state, onSubmit, secondAction, submitFocus, secondButtonFocus, composer, 3072);
                    LoginError error = state.error;
                    // No error means no spacer or text; the empty branch still calls T and
                    // q(false) so both paths stay paired.
                    if (error == null) {
                        composer.T(-1756125820);
                    } else {
                        composer.T(-1756125819);
                        Spacers.vertical(20, composer, modifier, composer);
                        String message;
                        // Singleton errors are compared with equals; the two kinds that carry data
                        // are matched by type. Any LoginError not listed here reaches the throw of
                        // NoWhenBranchMatchedException, so every new error kind needs a branch.
                        if (error.equals(MissingCredentialsError.INSTANCE)) {
                            message = "Enter your username and password.";
                        } else if (error.equals(InvalidCredentialsError.INSTANCE)) {
                            message = "Wrong username or password. Please try again.";
                        } else if (error instanceof AccountExpiredError) {
                            DateTimeFormatter expiryDateTimeFormatter = DateFormats.formatter;
                            // If DateFormats.format returns null for the expiry, the sentence
                            // without a date is used instead.
                            String humanExpiry = DateFormats.format(((AccountExpiredError) error).expiry);
                            message = humanExpiry != null ? jx0.x("Your account expired on ", humanExpiry, ". Contact your provider to renew.") : null;
                            if (message == null) {
                                message = "Your account has expired. Contact your provider to renew.";
                            }
                        } else if (error.equals(ConnectionLimitError.INSTANCE)) {
                            message = "Connection limit reached — another device is watching.";
                        } else if (error.equals(NetworkUnavailableError.INSTANCE)) {
                            message = "Cannot reach the service. Check your connection and try again.";
                        } else if (error.equals(ServiceUnavailableError.INSTANCE)) {
                            message = "Cannot reach the service right now. Please try again.";
                        } else if (error.equals(InvalidCodeFormatError.INSTANCE)) {
                            message = "Enter your activation code — digits only.";
                        } else if (error.equals(CodeDeviceMismatchError.INSTANCE)) {
                            message = "This code is not valid for this device. Check it, or contact your provider if you changed devices.";
                        } else if (error.equals(CodeSuspendedError.INSTANCE)) {
                            message = "This code has been suspended. Contact your provider.";
                        } else if (error.equals(CodeInUseError.INSTANCE)) {
                            message = "This code is already in use on another device.";
                        } else if (error.equals(ActivationUnavailableError.INSTANCE)) {
                            message = "Activation is not available right now. Please try again.";
                        } else {
                            if (!(error instanceof ActivationFailedError)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Only ActivationFailedError reaches here. Its errorCode is placed
                            // between the "Activation failed (E" prefix and the ". Please try
                            // again." suffix.
                            message = FormatSupport.format(((ActivationFailedError) error).errorCode, "Activation failed (E", "). Please try again.");
                        }
                        // Error text uses ColorPalette.ERROR at 20 sp and is tagged "login_error".
                        TextAppearance errorStyle = TextStyle.create(SpanStyles.create(null, ColorPalette.ERROR, 1), 0L, Dimens.sp(20, composer), null, 3, 0, 0L, 16744445);
                        FocusDirections.G(message, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.d(modifier, 1.0f), "login_error"), errorStyle, 0, false, 0, 0, composer, 48, 1016);
                    }
                    composer.q(false);
                    // One style is shared by the MAC and serial lines so both look the same.
                    TextAppearance infoStyle = TextStyle.create(SpanStyles.create(null, ColorPalette.d, 1), 0L, Dimens.sp(20, composer), null, 3, 0, 0L, 16744445);
                    String deviceMac = state.deviceMac;
                    // The MAC line is shown only when deviceMac is non-null, with "MAC  " prefixed
                    // and a 20 spacer above it.
                    if (deviceMac == null) {
                        composer.T(-1754930987);
                    } else {
                        composer.T(-1754930986);
                        Spacers.vertical(20, composer, modifier, composer);
                        FocusDirections.G("MAC  ".concat(deviceMac), androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.d(modifier, 1.0f), "login_device_mac"), infoStyle, 0, false, 0, 0, composer, 48, 1016);
                    }
                    composer.q(false);
                    String deviceSerial = state.deviceSerial;
                    // The serial line follows the same rule with a smaller 6 spacer, so it sits
                    // close under the MAC line.
                    if (deviceSerial == null) {
                        composer.T(-1754518098);
                    } else {
                        composer.T(-1754518097);
                        Spacers.vertical(6, composer, modifier, composer);
                        FocusDirections.G("SN  ".concat(deviceSerial), androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.d(modifier, 1.0f), "login_device_serial"), infoStyle, 0, false, 0, 0, composer, 48, 1016);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                // Popup branch: the fields are cast to the types that the popup constructor
                // stored.
                PageEvent page = (PageEvent) stateOrPage;
                ArrayList items = (ArrayList) passwordChangeOrItems;
                e41 onItemSelect = (e41) codeFocusOrItemSelect;
                ArrayList secondItems = (ArrayList) usernameFocusOrSecondItems;
                e41 onSecondSelect = (e41) toggleFocusOrSecondSelect;
                List options = (List) submitFocusOrOptions;
                Integer selectedIndex = (Integer) passwordFocusOrSelectedIndex;
                Set selection = (Set) secondButtonFocusOrSelection;
                AspectRatio aspectRatio = (AspectRatio) secondActionOrAspectRatio;
                Scope scope = (Scope) receiver;
                r50 composer = (r50) composerArg;
                int changed = (Integer) changedArg;
                ai1.q(scope, "$this$PlayerPopupPanel");
                // When bits 2 and 4 are both clear, one of them is set from h(scope): 4 if true, 2
                // if false. For example, changed = 0 with h true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.h(scope) ? 4 : 2;
                }
                // Continuing the example, 4 & 0x13 = 0, which is not 18, so drawing proceeds.
                // changed = 18 keeps its bits and gives 18, so composer.O() runs instead.
                if (composer.L(changed & 1, (changed & 0x13) != 18)) {
                    // Ordinal 0 shows TrackList, 1 shows SecondaryTrackList, 2 shows OptionList
                    // and 3 shows the aspect EnumDropdown.
                    int ordinal = page.ordinal();
                    z31 action = this.submitOrAction;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal beyond 3 closes its group and throws NoWhenBranchMatchedException, so a new
                                // PageEvent constant needs its own branch here.
                                if (ordinal != 3) {
                                    composer.T(989655048);
                                    composer.q(false);
                                    throw new NoWhenBranchMatchedException();
                                }
                                composer.T(989708249);
                                a41 onAspectSelect = this.usernameChangeOrAspectSelect;
                                // The single | evaluates h for all three callbacks on every pass
                                // rather than stopping at the first true.
                                boolean selectInvalid = composer.h(onAspectSelect) | composer.h(modeChangeOrCallback) | composer.h(action);
                                Object rememberedSelect = composer.I();
                                if (selectInvalid || rememberedSelect == empty) {
                                    // The trailing 1 separates the aspect wrapper from the option
                                    // wrapper, which passes 0 with the same argument layout.
                                    rememberedSelect = new PopupSelectLambda(onAspectSelect, modeChangeOrCallback, action, 1);
                                    composer.e0(rememberedSelect);
                                }
                                a41 onSelect = (a41) rememberedSelect;
                                boolean callbackChanged = composer.h(modeChangeOrCallback);
                                Object rememberedCallback = composer.I();
                                if (callbackChanged || rememberedCallback == empty) {
                                    // Each page passes its own index to PopupCallbackLambda: 0 to
                                    // 3 in ordinal order.
                                    rememberedCallback = new PopupCallbackLambda(3, modeChangeOrCallback);
                                    composer.e0(rememberedCallback);
                                }
                                // Only bits 2 to 8 of changed (mask 0xe) are passed on, carrying
                                // the scope's state bits.
                                UiHelpers.EnumDropdown(scope, aspectRatio, onSelect, (z31) rememberedCallback, composer, changed & 0xe);
                                composer.q(false);
                            } else {
                                composer.T(989686963);
                                a41 onOptionSelect = this.codeChangeOrOptionSelect;
                                boolean selectInvalid = composer.h(onOptionSelect) | composer.h(modeChangeOrCallback) | composer.h(action);
                                Object rememberedSelect = composer.I();
                                if (selectInvalid || rememberedSelect == empty) {
                                    rememberedSelect = new PopupSelectLambda(onOptionSelect, modeChangeOrCallback, action, 0);
                                    composer.e0(rememberedSelect);
                                }
                                a41 onSelect = (a41) rememberedSelect;
                                boolean callbackChanged = composer.h(modeChangeOrCallback);
                                Object rememberedCallback = composer.I();
                                if (callbackChanged || rememberedCallback == empty) {
                                    rememberedCallback = new PopupCallbackLambda(2, modeChangeOrCallback);
                                    composer.e0(rememberedCallback);
                                }
                                // OptionList receives the options, the selected index (which may
                                // be null) and the selection set. It also gets action directly,
                                // besides the copy held by the select wrapper.
                                UiHelpers.OptionList(scope, options, selectedIndex, selection, onSelect, (z31) rememberedCallback, action, composer, changed & 0xe);
                                composer.q(false);
                            }
                        } else {
                            composer.T(989671100);
                            boolean selectInvalid = composer.h(onSecondSelect) | composer.h(modeChangeOrCallback) | composer.h(action);
                            Object rememberedSelect = composer.I();
                            if (selectInvalid || rememberedSelect == empty) {
                                // The secondary list uses the pair-select wrapper with
                                // discriminator 1; the main track list uses 0 with the same
                                // captures.
                                rememberedSelect = new PopupPairSelectLambda(onSecondSelect, modeChangeOrCallback, action, 1);
                                composer.e0(rememberedSelect);
                            }
                            e41 onSelect = (e41) rememberedSelect;
                            boolean callbackChanged = composer.h(modeChangeOrCallback);
                            Object rememberedCallback = composer.I();
                            if (callbackChanged || rememberedCallback == empty) {
                                rememberedCallback = new PopupCallbackLambda(1, modeChangeOrCallback);
                                composer.e0(rememberedCallback);
                            }
                            // Shows secondItems, not items, with the wrapper built around
                            // onSecondSelect.
                            UiHelpers.SecondaryTrackList(scope, secondItems, onSelect, (z31) rememberedCallback, composer, changed & 0xe);
                            composer.q(false);
                        }
                    } else {
                        composer.T(989655485);
                        boolean selectInvalid = composer.h(onItemSelect) | composer.h(modeChangeOrCallback) | composer.h(action);
                        Object rememberedSelect = composer.I();
                        if (selectInvalid || rememberedSelect == empty) {
                            // The main track list's wrapper captures onItemSelect together with
                            // the shared callback and action.
                            rememberedSelect = new PopupPairSelectLambda(onItemSelect, modeChangeOrCallback, action, 0);
                            composer.e0(rememberedSelect);
                        }
                        e41 onSelect = (e41) rememberedSelect;
                        boolean callbackChanged = composer.h(modeChangeOrCallback);
                        Object rememberedCallback = composer.I();
                        if (callbackChanged || rememberedCallback == empty) {
                            rememberedCallback = new PopupCallbackLambda(0, modeChangeOrCallback);
                            composer.e0(rememberedCallback);
                        }
                        // Shows items with its own select wrapper and close wrapper, mirroring the
                        // other three pages.
                        UiHelpers.TrackList(scope, items, onSelect, (z31) rememberedCallback, composer, changed & 0xe);
                        composer.q(false);
                    }
                } else {
                    composer.O();
                }
                // Reached after drawing, or after composer.O() when L returned false.
                return unit;
            }
        }
    }
}
