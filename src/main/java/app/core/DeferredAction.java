/*
 * Deferred callback whose a() performs one of twelve actions chosen by kind. Each action runs on
 * the stored target, cast to the type that kind expects: dismissing, cancelling, clearing
 * references, setting flags or releasing the screen-on hold. A target of the wrong type for its
 * kind throws ClassCastException.
 */
package app.core;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DeferredAction implements wm0 {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                an0 holder = (an0) this.target;
                holder.a.b();
                return;
            case 1:
                zl0 dialog = (zl0) this.target;
                dialog.dismiss();
                dialog.o.d();
                return;
            case 2:
                // The popup is cleaned up first and then removed synchronously through
                // removeViewImmediate.
                fu2 popup = (fu2) this.target;
                popup.d();
                n62.T(popup, null);
                popup.v.removeViewImmediate(popup);
                return;
            case 3:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so cancellers added or
                // removed during the loop do not disturb it.
                for (cv canceller : (CopyOnWriteArrayList<cv>) ((un) this.target).b) {
                    canceller.cancel();
                }
                return;
            case 4:
                vs3 controller = (vs3) this.target;
                controller.l();
                return;
            case 5:
                hq1 tracker = (hq1) this.target;
                tracker.d = null;
                return;
            case 6:
                uq1 anchor = (uq1) this.target;
                anchor.c = null;
                return;
            case 7:
                qq1 state = (qq1) this.target;
                state.f = true;
                return;
            case 8:
                ((a41) this.target).a(Boolean.FALSE);
                return;
            case 9:
                for (cv canceller : (CopyOnWriteArrayList<cv>) ((ru2) this.target).b) {
                    canceller.cancel();
                }
                return;
            case 10:
                ((View) this.target).setKeepScreenOn(false);
                return;
            default:
                // The default branch also covers every kind above 10 and any negative kind. It
                // calls i() before setting the session's i state to false.
                xb3 session = (xb3) this.target;
                session.i();
                session.i.setValue(Boolean.FALSE);
                return;
        }
    }
}
