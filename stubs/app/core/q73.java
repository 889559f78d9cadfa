// Stand-in for the Compose runtime's autoSaver (keeps the value as it is) under the renamed holder q73.
package app.core;

public final class q73 {
    public static final dc1 a = new dc1(21, r73.identity, t73.identity);

    private q73() {
    }
}
