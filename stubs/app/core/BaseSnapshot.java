// Stand-in for the Compose runtime Snapshot base under the name BaseSnapshot; this runtime keeps one version of every state.
package app.core;

public abstract class BaseSnapshot {
    public long id;
    public InvalidSet invalidSet;
    public boolean disposed;
    public boolean abandoned;

    public BaseSnapshot(long id, InvalidSet invalidSet) {
        this.id = id;
        this.invalidSet = invalidSet;
    }

    public long getId() {
        return id;
    }

    /** Drops this snapshot's writes; with one version there are none of its own. */
    public void abandon() {
        abandoned = true;
    }

    public void releasePinning() {
    }

    public abstract UnaryFunction getReadObserver();

    public abstract UnaryFunction getWriteObserver();

    public abstract void dispose();

    public abstract void markReadOnly();

    public abstract void validate();

    public abstract void apply();

    public abstract boolean isReadOnly();

    public abstract void write(TrackedState state);

    public abstract BaseSnapshot takeNestedSnapshot(UnaryFunction readObserver);
}
