/*
 * Holds two Arrangement2 values, contentFirst and sidebarEnter, which are fixed when the pair is
 * constructed.
 */
package app.core;

public final class SidebarTransitionPair {

    public final Arrangement2 contentFirst;
    public final Arrangement2 sidebarEnter;

    public SidebarTransitionPair(Arrangement2 contentFirst, Arrangement2 sidebarEnter) {
        this.contentFirst = contentFirst;
        this.sidebarEnter = sidebarEnter;
    }
}
