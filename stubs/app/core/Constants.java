// Stand-in for media3's C constants: only the members callers use.
package app.core;

import java.util.UUID;

public final class Constants {
    /** C.COMMON_PSSH_UUID. */
    public static final UUID commonPsshUuid = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    /** C.UUID_NIL. */
    public static final UUID defaultUuid = new UUID(0L, 0L);

    private Constants() {}
}
