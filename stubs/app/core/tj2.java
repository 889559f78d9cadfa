// Stand-in for Compose runtime's change-list Operation: its int, object and extra slot counts and execute.
package app.core;

public abstract class tj2 {
    public final int ints;
    public final int objects;
    public final int extra;

    public tj2(int ints, int objects, int extra) {
        this.ints = ints;
        this.objects = objects;
        this.extra = extra;
    }

    /** execute(arguments, applier, slot writer, remember manager). */
    public abstract void a(xz params, fi target, ui3 state, n23 callback);
}
