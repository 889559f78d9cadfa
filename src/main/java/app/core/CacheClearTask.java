/*
 * Runnable that reports its te0 payload to the pf0 reached through dispatcher.c.i.s, and kind
 * chooses which event is sent. Kind 0 builds the event with K() and sends it under code 1007 with
 * a gf0 tagged 0. Any other kind first synchronizes on the payload, builds the event from
 * H(target.d.e) and sends it under code 1013 with a gf0 tagged 1.
 */
package app.core;

public final class CacheClearTask implements Runnable {
    public final int kind;
    public final rl dispatcher;
    public final te0 payload;

    public CacheClearTask(rl dispatcher, te0 payload, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                te0 payload = this.payload;
                wu0 listener = this.dispatcher.c;
                int ignored = q24.a;
                pf0 target = listener.i.s;
                l7 event = target.K();
                target.L(event, 1007, new gf0(event, payload, 0));
                return;
            }
            // Every kind other than 0 takes this branch, not only 1.
            default: {
                te0 payload = this.payload;
                // acquiring the lock makes the latest state of the payload visible
                synchronized (payload) {
                }
                wu0 listener = this.dispatcher.c;
                int ignored = q24.a;
                pf0 target = listener.i.s;
                l7 event = target.H(target.d.e);
                target.L(event, 1013, new gf0(event, payload, 1));
                return;
            }
        }
    }
}
