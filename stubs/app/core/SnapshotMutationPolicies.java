// Stand-in for the Compose runtime's mutation policies (structural equality, reference equality, never equal).
package app.core;

public final class SnapshotMutationPolicies implements SnapshotMutationPolicy {
    public static final SnapshotMutationPolicies StructuralEquality = new SnapshotMutationPolicies(0);
    public static final SnapshotMutationPolicies ReferentialEquality = new SnapshotMutationPolicies(1);
    public static final SnapshotMutationPolicies NeverEqual = new SnapshotMutationPolicies(2);

    private final int kind;

    private SnapshotMutationPolicies(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return a == b || (a != null && a.equals(b));
            case 1:
                return a == b;
            default:
                return false;
        }
    }
}
