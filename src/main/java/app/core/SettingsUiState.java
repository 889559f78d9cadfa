/*
 * Immutable state for a settings screen. It holds account data, decoding and seek settings, dialog
 * and logout flags, crash details, speed test, playback stats, update progress and support values.
 * New states come from the constructors or from copy, which takes a bitmask saying which fields to
 * keep from an existing state. equals compares every stored field except the summary ones.
 * hashCode and toString skip decoderCapabilities and fold in a literal decodeModeSelectable=true.
 * The summary fields repeat accountIdentifier, account and appVersion.
 */
package app.core;

public final class SettingsUiState {

    public final Account account;
    public final Integer expiryDaysLeft;
    public final String accountIdentifier;
    public final String appVersion;
    public final DecodeMode decodeMode;
    public final ReaderEvent seekStep;
    public final boolean choosingSeekStep;
    public final String notice;
    public final boolean confirmingLogout;
    public final boolean loggingOut;
    public final boolean loggedOut;
    public final String lastCrash;
    public final String lastCrashPath;
    public final ConnectionStatus speedTest;
    public final PlaybackStats playback;
    public final boolean refetchingServer;
    public final boolean checkingUpdate;
    public final PendingUpdate pendingUpdate;
    public final EmptyMarker updateDownload;
    public final ConfigValues support;
    /** The account panel's lines (PanelContentLambda's default kind): the signed-in name, the account, the app's version. */
    public final String summaryTitle;
    /**
     * summarySubtitle and summaryDetail hold the same references as account and appVersion; equals
     * and hashCode compare those sources, not these copies.
     */
    public final Account summarySubtitle;
    public final String summaryDetail;
    /** The device's decoders, listed beside the decoding mode; empty until they are queried. */
    public final java.util.List<String> decoderCapabilities;

    public SettingsUiState(Account account, Integer expiryDaysLeft, String accountIdentifier, String appVersion, DecodeMode decodeMode, ReaderEvent seekStep, boolean choosingSeekStep, String notice, boolean confirmingLogout, boolean loggingOut, boolean loggedOut, String lastCrash, String lastCrashPath, ConnectionStatus speedTest, PlaybackStats playback, boolean refetchingServer, boolean checkingUpdate, PendingUpdate pendingUpdate, EmptyMarker updateDownload, ConfigValues support) {
        // The shorter constructor passes an immutable empty list, so decoderCapabilities is never
        // null when built this way.
        this(account, expiryDaysLeft, accountIdentifier, appVersion, decodeMode, seekStep, choosingSeekStep, notice, confirmingLogout, loggingOut, loggedOut, lastCrash, lastCrashPath, speedTest, playback, refetchingServer, checkingUpdate, pendingUpdate, updateDownload, support, java.util.Collections.emptyList());
    }

    public SettingsUiState(Account account, Integer expiryDaysLeft, String accountIdentifier, String appVersion, DecodeMode decodeMode, ReaderEvent seekStep, boolean choosingSeekStep, String notice, boolean confirmingLogout, boolean loggingOut, boolean loggedOut, String lastCrash, String lastCrashPath, ConnectionStatus speedTest, PlaybackStats playback, boolean refetchingServer, boolean checkingUpdate, PendingUpdate pendingUpdate, EmptyMarker updateDownload, ConfigValues support, java.util.List<String> decoderCapabilities) {
        // Only decodeMode and seekStep are passed to Intrinsics.q; the other arguments get no
        // check here.
        Intrinsics.q(decodeMode, "decodeMode");
        Intrinsics.q(seekStep, "seekStep");
        this.account = account;
        this.expiryDaysLeft = expiryDaysLeft;
        this.accountIdentifier = accountIdentifier;
        this.appVersion = appVersion;
        this.decodeMode = decodeMode;
        this.seekStep = seekStep;
        this.choosingSeekStep = choosingSeekStep;
        this.notice = notice;
        this.confirmingLogout = confirmingLogout;
        this.loggingOut = loggingOut;
        this.loggedOut = loggedOut;
        this.lastCrash = lastCrash;
        this.lastCrashPath = lastCrashPath;
        this.speedTest = speedTest;
        this.playback = playback;
        this.refetchingServer = refetchingServer;
        this.checkingUpdate = checkingUpdate;
        this.pendingUpdate = pendingUpdate;
        this.updateDownload = updateDownload;
        this.support = support;
        this.decoderCapabilities = decoderCapabilities;
        // The summary fields are set from the same arguments and are final, so they always match
        // their sources.
        this.summaryTitle = accountIdentifier;
        this.summarySubtitle = account;
        this.summaryDetail = appVersion;
    }

    // Each set bit in i keeps the current value of the matching field; loggedOut becomes true unless kept.
    public static SettingsUiState copy(SettingsUiState settingsUiState, Account account, Integer expiryDaysLeft, String accountIdentifier, DecodeMode decodeMode, ReaderEvent seekStep, boolean choosingSeekStep, String notice, boolean confirmingLogout, boolean loggingOut, String lastCrash, String lastCrashPath, ConnectionStatus speedTest, PlaybackStats playback, boolean refetchingServer, boolean checkingUpdate, PendingUpdate pendingUpdate, EmptyMarker updateDownload, ConfigValues support, int i) {
        // Bit values follow field order: 1 account, 2 expiryDaysLeft, 4 accountIdentifier, 16
        // decodeMode, 64 seekStep, 128 choosingSeekStep, 256 notice, 512 confirmingLogout, 1024
        // loggingOut, 2048 loggedOut, then 4096 up to 1048576 for lastCrash through support. Bits
        // 8 and 32 keep nothing. appVersion and decoderCapabilities always come from the old
        // state. For example, i = 1 | 2048 keeps account and loggedOut and takes every other
        // listed field from the arguments.
        return new SettingsUiState(
            (i & 1) != 0 ? settingsUiState.account : account,
            (i & 2) != 0 ? settingsUiState.expiryDaysLeft : expiryDaysLeft,
            (i & 4) != 0 ? settingsUiState.accountIdentifier : accountIdentifier,
            settingsUiState.appVersion,
            (i & 16) != 0 ? settingsUiState.decodeMode : decodeMode,
            (i & 64) != 0 ? settingsUiState.seekStep : seekStep,
            (i & 128) != 0 ? settingsUiState.choosingSeekStep : choosingSeekStep,
            (i & 256) != 0 ? settingsUiState.notice : notice,
            (i & 512) != 0 ? settingsUiState.confirmingLogout : confirmingLogout,
            (i & 1024) != 0 ? settingsUiState.loggingOut : loggingOut,
            (i & 2048) != 0 ? settingsUiState.loggedOut : true,
            (i & 4096) != 0 ? settingsUiState.lastCrash : lastCrash,
            (i & 8192) != 0 ? settingsUiState.lastCrashPath : lastCrashPath,
            (i & 16384) != 0 ? settingsUiState.speedTest : speedTest,
            (32768 & i) != 0 ? settingsUiState.playback : playback,
            (65536 & i) != 0 ? settingsUiState.refetchingServer : refetchingServer,
            (131072 & i) != 0 ? settingsUiState.checkingUpdate : checkingUpdate,
            (262144 & i) != 0 ? settingsUiState.pendingUpdate : pendingUpdate,
            (524288 & i) != 0 ? settingsUiState.updateDownload : updateDownload,
            (i & 1048576) != 0 ? settingsUiState.support : support,
            settingsUiState.decoderCapabilities
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        // decodeMode, seekStep and the booleans compare with ==, nullable references go through
        // Intrinsics.l, and appVersion uses equals directly.
        return Intrinsics.l(this.account, settingsUiState.account) && Intrinsics.l(this.expiryDaysLeft, settingsUiState.expiryDaysLeft) && Intrinsics.l(this.accountIdentifier, settingsUiState.accountIdentifier) && this.appVersion.equals(settingsUiState.appVersion) && this.decodeMode == settingsUiState.decodeMode && this.seekStep == settingsUiState.seekStep && this.choosingSeekStep == settingsUiState.choosingSeekStep && Intrinsics.l(this.notice, settingsUiState.notice) && this.confirmingLogout == settingsUiState.confirmingLogout && this.loggingOut == settingsUiState.loggingOut && this.loggedOut == settingsUiState.loggedOut && Intrinsics.l(this.lastCrash, settingsUiState.lastCrash) && Intrinsics.l(this.lastCrashPath, settingsUiState.lastCrashPath) && Intrinsics.l(this.speedTest, settingsUiState.speedTest) && Intrinsics.l(this.playback, settingsUiState.playback) && this.refetchingServer == settingsUiState.refetchingServer && this.checkingUpdate == settingsUiState.checkingUpdate && Intrinsics.l(this.pendingUpdate, settingsUiState.pendingUpdate) && Intrinsics.l(this.updateDownload, settingsUiState.updateDownload) && Intrinsics.l(this.support, settingsUiState.support) && Intrinsics.l(this.decoderCapabilities, settingsUiState.decoderCapabilities);
    }

    @Override
    public final int hashCode() {
        // The hash is built as a 31-multiplier chain in field order, using 0 for null.
        // decoderCapabilities is left out, which still gives equal states equal hashes.
        Account account = this.account;
        int hashAccount = (account == null ? 0 : account.hashCode()) * 31;
        Integer num = this.expiryDaysLeft;
        int hashExpiry = (hashAccount + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.accountIdentifier;
        int hashVersion = ResourceUtils.hashCombine((hashExpiry + (str == null ? 0 : str.hashCode())) * 31, 31, this.appVersion);
        int hashDecodeMode = (this.decodeMode.hashCode() + hashVersion) * 31;
        // 1231 stands for the constant decodeModeSelectable=true.
        int hashSeekStep = ((this.seekStep.hashCode() + (hashDecodeMode + 1231) * 31) * 31 + (this.choosingSeekStep ? 1231 : 1237)) * 31;
        String notice = this.notice;
        // Each boolean adds 1231 when true or 1237 when false before the next multiply by 31, as
        // Boolean.hashCode does.
        int hashFlags = ((((hashSeekStep + (notice == null ? 0 : notice.hashCode())) * 31 + (this.confirmingLogout ? 1231 : 1237)) * 31 + (this.loggingOut ? 1231 : 1237)) * 31 + (this.loggedOut ? 1231 : 1237)) * 31;
        String lastCrash = this.lastCrash;
        int hashLastCrash = (hashFlags + (lastCrash == null ? 0 : lastCrash.hashCode())) * 31;
        String lastCrashPath = this.lastCrashPath;
        int hashLastCrashPath = (hashLastCrash + (lastCrashPath == null ? 0 : lastCrashPath.hashCode())) * 31;
        ConnectionStatus speedTest = this.speedTest;
        int hashSpeedTest = (hashLastCrashPath + (speedTest == null ? 0 : speedTest.hashCode())) * 31;
        PlaybackStats playback = this.playback;
        int hashPlayback = (((hashSpeedTest + (playback == null ? 0 : playback.hashCode())) * 31 + (this.refetchingServer ? 1231 : 1237)) * 31 + (this.checkingUpdate ? 1231 : 1237)) * 31;
        PendingUpdate pendingUpdate = this.pendingUpdate;
        int hashPendingUpdate = (hashPlayback + (pendingUpdate == null ? 0 : pendingUpdate.hashCode())) * 31;
        EmptyMarker updateDownload = this.updateDownload;
        int hashUpdateDownload = (hashPendingUpdate + (updateDownload == null ? 0 : updateDownload.hashCode())) * 31;
        ConfigValues configValues = this.support;
        // The last field, support, is added without a final multiply by 31.
        return hashUpdateDownload + (configValues != null ? configValues.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; decodeModeSelectable=true is printed as literal text,
        // and decoderCapabilities and the summary fields are not printed.
        StringBuilder sb = new StringBuilder("SettingsUiState(account=");
        sb.append(this.account);
        sb.append(", expiryDaysLeft=");
        sb.append(this.expiryDaysLeft);
        sb.append(", accountIdentifier=");
        ResourceUtils.appendAll(sb, this.accountIdentifier, ", appVersion=", this.appVersion, ", decodeMode=");
        sb.append(this.decodeMode);
        sb.append(", decodeModeSelectable=true, seekStep=");
        sb.append(this.seekStep);
        sb.append(", choosingSeekStep=");
        sb.append(this.choosingSeekStep);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", confirmingLogout=");
        sb.append(this.confirmingLogout);
        sb.append(", loggingOut=");
        sb.append(this.loggingOut);
        sb.append(", loggedOut=");
        sb.append(this.loggedOut);
        sb.append(", lastCrash=");
        sb.append(this.lastCrash);
        sb.append(", lastCrashPath=");
        sb.append(this.lastCrashPath);
        sb.append(", speedTest=");
        sb.append(this.speedTest);
        sb.append(", playback=");
        sb.append(this.playback);
        sb.append(", refetchingServer=");
        sb.append(this.refetchingServer);
        sb.append(", checkingUpdate=");
        sb.append(this.checkingUpdate);
        sb.append(", pendingUpdate=");
        sb.append(this.pendingUpdate);
        sb.append(", updateDownload=");
        sb.append(this.updateDownload);
        sb.append(", support=");
        sb.append(this.support);
        sb.append(")");
        return sb.toString();
    }
}
