// Stand-in for the Compose runtime SnapshotApplyResult: with one version every apply succeeds.
package app.core;

public final class ApplyResult {
    public static final ApplyResult SUCCESS = new ApplyResult();

    private ApplyResult() {
    }
}
