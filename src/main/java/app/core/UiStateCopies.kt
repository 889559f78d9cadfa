package app.core

/** LoginUiState.copy with named arguments, as the Kotlin view models write it; unnamed fields keep their values. */
fun LoginUiState.copy(
    mode: FilterMode? = this.mode, username: String? = this.username, password: String? = this.password,
    code: String? = this.code, deviceMac: String? = this.deviceMac, deviceSerial: String? = this.deviceSerial,
    phase: LoginPhase? = this.phase, error: LoginError? = this.error,
    fetchedCollections: Int = this.fetchedCollections, totalCollections: Int = this.totalCollections,
): LoginUiState = LoginUiState(mode, username, password, code, deviceMac, deviceSerial, phase, error, fetchedCollections, totalCollections)

/** SettingsUiState.copy with named arguments, as the settings actions write it; unnamed fields keep their values. */
fun SettingsUiState.copy(
    account: Account? = this.account, expiryDaysLeft: Int? = this.expiryDaysLeft, accountIdentifier: String? = this.accountIdentifier,
    appVersion: String? = this.appVersion, decodeMode: DecodeMode? = this.decodeMode, seekStep: ReaderEvent? = this.seekStep,
    choosingSeekStep: Boolean = this.choosingSeekStep, notice: String? = this.notice, confirmingLogout: Boolean = this.confirmingLogout,
    loggingOut: Boolean = this.loggingOut, loggedOut: Boolean = this.loggedOut, lastCrash: String? = this.lastCrash,
    lastCrashPath: String? = this.lastCrashPath, speedTest: ConnectionStatus? = this.speedTest, playback: PlaybackStats? = this.playback,
    refetchingServer: Boolean = this.refetchingServer, checkingUpdate: Boolean = this.checkingUpdate,
    pendingUpdate: PendingUpdate? = this.pendingUpdate, updateDownload: EmptyMarker? = this.updateDownload, support: ConfigValues? = this.support,
    decoderCapabilities: List<String> = this.decoderCapabilities,
): SettingsUiState = SettingsUiState(account, expiryDaysLeft, accountIdentifier, appVersion, decodeMode, seekStep, choosingSeekStep, notice,
    confirmingLogout, loggingOut, loggedOut, lastCrash, lastCrashPath, speedTest, playback, refetchingServer, checkingUpdate,
    pendingUpdate, updateDownload, support, decoderCapabilities)
