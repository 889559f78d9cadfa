/*
 * Immutable snapshot of the login screen: filter mode, credentials, device identifiers, phase,
 * optional error and collection-fetch counters. A change means building a new state, for instance
 * through copy, which keeps every field whose flag bit is set. equals, hashCode and toString cover
 * all ten fields, so two states holding the same values compare and hash alike.
 */
package app.core;

/**
 * Immutable state of the login screen.
 */
public final class LoginUiState {
    public final FilterMode mode;
    public final String username;
    public final String password;
    public final String code;
    public final String deviceMac;
    public final String deviceSerial;
    public final LoginPhase phase;
    public final LoginError error;
    public final int fetchedCollections;
    public final int totalCollections;

    /**
     * The constructor rejects only a null mode or phase; username, password, code, the device
     * identifiers and error may be null here.
     */
    public LoginUiState(FilterMode mode, String username, String password, String code, String deviceMac, String deviceSerial, LoginPhase phase, LoginError error, int fetchedCollections, int totalCollections) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.mode = mode;
        this.username = username;
        this.password = password;
        this.code = code;
        this.deviceMac = deviceMac;
        this.deviceSerial = deviceSerial;
        this.phase = phase;
        this.error = error;
        this.fetchedCollections = fetchedCollections;
        this.totalCollections = totalCollections;
    }

    // Each set bit in flags keeps the corresponding field of source instead of the argument.
    public static LoginUiState copy(LoginUiState source, FilterMode mode, String username, String password, String code, String deviceMac, String deviceSerial, LoginPhase phase, LoginError error, int fetchedCollections, int flags) {
        // Bits 0x1 up to 0x100 select, in order, mode, username, password, code, deviceMac,
        // deviceSerial, phase, error and fetchedCollections. For example, flags 0x1BF has every
        // bit but 0x40 set, so the result equals source except that phase becomes the phase
        // argument.
        FilterMode resolvedMode = (flags & 1) != 0 ? source.mode : mode;
        String resolvedUsername = (flags & 2) != 0 ? source.username : username;
        String resolvedPassword = (flags & 4) != 0 ? source.password : password;
        String resolvedCode = (flags & 8) != 0 ? source.code : code;
        String resolvedDeviceMac = (flags & 0x10) != 0 ? source.deviceMac : deviceMac;
        String resolvedDeviceSerial = (flags & 0x20) != 0 ? source.deviceSerial : deviceSerial;
        LoginPhase resolvedPhase;
        if ((flags & 0x40) != 0) {
            resolvedPhase = source.phase;
        } else {
            resolvedPhase = phase;
        }
        LoginError resolvedError = (flags & 0x80) != 0 ? source.error : error;
        int resolvedFetched = (flags & 0x100) != 0 ? source.fetchedCollections : fetchedCollections;
        // No parameter or flag covers totalCollections; it is always taken from source, so copy
        // can never change it.
        int totalCollections = source.totalCollections;
        source.getClass();
        // The resolved mode, username, password, code and phase must be non-null, so copy also
        // rejects a null username, password or code that the constructor would accept. deviceMac,
        // deviceSerial and error may stay null.
        Intrinsics.checkNotNullParameter(resolvedMode, "mode");
        Intrinsics.checkNotNullParameter(resolvedUsername, "username");
        Intrinsics.checkNotNullParameter(resolvedPassword, "password");
        Intrinsics.checkNotNullParameter(resolvedCode, "code");
        Intrinsics.checkNotNullParameter(resolvedPhase, "phase");
        return new LoginUiState(resolvedMode, resolvedUsername, resolvedPassword, resolvedCode, resolvedDeviceMac, resolvedDeviceSerial, resolvedPhase, resolvedError, resolvedFetched, totalCollections);
    }

    /**
     * True only while phase is Authenticating or Fetching; any other phase returns false.
     */
    public final boolean isInProgress() {
        LoginPhase authenticating = LoginPhase.Authenticating;
        LoginPhase phase = this.phase;
        return phase == authenticating || phase == LoginPhase.Fetching;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginUiState)) {
            return false;
        }
        LoginUiState otherState = (LoginUiState) other;
        // The enum fields compare by identity, while the string fields and error go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (mode != otherState.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(username, otherState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, otherState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, otherState.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceMac, otherState.deviceMac)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceSerial, otherState.deviceSerial)) {
            return false;
        }
        if (phase != otherState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(error, otherState.error)) {
            return false;
        }
        if (fetchedCollections != otherState.fetchedCollections) {
            return false;
        }
        return totalCollections == otherState.totalCollections;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, and the nullable deviceMac, deviceSerial
        // and error contribute 0 when null, so states that are equal under equals hash alike.
        int hash = ResourceUtils.hashCombine(ResourceUtils.hashCombine(ResourceUtils.hashCombine(mode.hashCode() * 31, 31, username), 31, password), 31, code);
        String deviceMac = this.deviceMac;
        int hash1 = (hash + (deviceMac == null ? 0 : deviceMac.hashCode())) * 31;
        String deviceSerial = this.deviceSerial;
        int hash2 = (hash1 + (deviceSerial == null ? 0 : deviceSerial.hashCode())) * 31;
        int hash3 = (phase.hashCode() + hash2) * 31;
        LoginError error = this.error;
        return ((hash3 + (error != null ? error.hashCode() : 0)) * 31 + this.fetchedCollections) * 31 + totalCollections;
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order inside LoginUiState(...).
        StringBuilder builder = new StringBuilder("LoginUiState(mode=");
        builder.append(mode);
        builder.append(", username=");
        builder.append(username);
        builder.append(", password=");
        ResourceUtils.appendAll(builder, password, ", code=", code, ", deviceMac=");
        ResourceUtils.appendAll(builder, deviceMac, ", deviceSerial=", deviceSerial, ", phase=");
        return builder.append(phase).append(", error=").append(error).append(", fetchedCollections=").append(fetchedCollections)
                .append(", totalCollections=").append(totalCollections).append(")").toString();
    }
}
