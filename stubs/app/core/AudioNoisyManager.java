// Stand-in for media3's AudioBecomingNoisyManager: whether its receiver is registered (the name ok
// means Room's sync state elsewhere).
package app.core;

public final class AudioNoisyManager {
    public boolean receiverRegistered;
}
