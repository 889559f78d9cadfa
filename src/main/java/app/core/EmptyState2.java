/*
 * A StateContract whose active flag is fixed at construction and whose source is always null;
 * toString labels the flag as Active or New.
 */
package app.core;

public final class EmptyState2 implements StateContract {
    public final boolean active;

    public EmptyState2(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final StateSource getSource() {
        return null;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAll(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
