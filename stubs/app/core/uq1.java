// Stand-in for the anchor whose callback (c) is cleared on dispose: Compose foundation's nested-prefetch state, its handle provider (c) and prefetch metrics (b).
package app.core;

public class uq1 {
    public kh c;
    public qm0 b;
}
