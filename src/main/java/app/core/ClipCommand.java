/*
 * One-argument function object whose behaviour is picked by mode. Modes 0 and 1 both call y0 with
 * the stored index on the argument. Any other mode appends call-site records for two consecutive
 * slots to the argument's list. The second constructor fixes the mode at 2.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.ArrayList;

public final class ClipCommand extends Lambda implements a41 {
    public final int mode;
    public final int index;

    public ClipCommand(int index, int mode) {
        super(1);
        this.mode = mode;
        this.index = index;
    }

    public ClipCommand(tr1 owner, int index) {
        super(1);
        this.mode = 2;
        this.index = index;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 take the same path.
                return ((s11) obj).y0(this.index);
            case 1:
                return ((s11) obj).y0(this.index);
            default:
                sq1 attributeContext = (sq1) obj;
                SnapshotState snapshot = Checks.currentSnapshot();
                kotlin.jvm.functions.Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
                Checks.restoreSnapshot(snapshot, Checks.enterSnapshot(snapshot), observer);
                // Two iterations add records for slots index and index+1, so index 5 gives slots 5
                // and 6. No record is added while the anchor's c field is null.
                for (int i = 0; i < 2; i++) {
                    int slot = this.index + i;
                    long initial = vq1.a;
                    uq1 anchor = attributeContext.b;
                    kh callRef = anchor.c;
                    if (callRef != null) {
                        ArrayList callSites = attributeContext.a;
                        qm0 position = anchor.b;
                        callSites.add(new uu2(callRef, slot, initial, position));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
