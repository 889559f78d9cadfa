// Stand-in for an R8-merged lambda class; kind 14 is Firebase's JSON value encoder for strings and
// booleans. No member of it is called.
package app.core;

public final class SuspendLambda2 {
    public final int kind;

    public SuspendLambda2(int kind) {
        this.kind = kind;
    }
}
