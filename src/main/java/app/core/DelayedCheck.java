/*
 * Implements b() as a per-kind check on the owner. Kinds 0 and 1 only null-check the owner through
 * getClass() and return Unit. Any other kind returns true when the owner's database reports false
 * from i() or true from k().
 */
package app.core;

import kotlin.Unit;

public final class DelayedCheck implements z31 {
    public final int kind;
    public final oi1 owner;

    public DelayedCheck(oi1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                return Unit.INSTANCE;
            case 1:
                this.owner.getClass();
                return Unit.INSTANCE;
            default:
                BaseDatabase database = this.owner.a;
                return !database.i() || database.k();
        }
    }
}
