/*
 * On b, clears the cb2 holder, then hands index and value.positionMs to target. The target is
 * treated as an e41 when kind is 0 and as an h74 for any other kind.
 */
package app.core;

import kotlin.Unit;

public final class DelayedAction implements z31 {
    public final int kind;
    public final Object target;
    public final int index;
    public final WatchProgress value;
    public final cb2 holder;

    public DelayedAction(Object target, int index, WatchProgress value, cb2 holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object b() {

        // In both branches the holder is already null when the target call runs. A target of the
        // wrong type for its kind fails the cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                e41 pageLoader = (e41) this.target;
                holder.setValue(null);
                pageLoader.j(index, value.positionMs);
                break;
            }

            default: {
                h74 selectionTarget = (h74) this.target;
                holder.setValue(null);
                selectionTarget.i(index, value.positionMs);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
