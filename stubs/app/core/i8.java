// Stand-in for an R8-merged Runnable class; kind 5 is the becoming-noisy receiver's event, which tells
// the player while the receiver is registered.
package app.core;

public final class i8 implements Runnable {
    public final int kind;
    public final Object target;

    public i8(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AudioNoisyReceiver receiver = (AudioNoisyReceiver) target;
        if (receiver.callback.receiverRegistered) receiver.session.a();
    }
}
