/*
 * An immutable holder for one long offset, fixed at construction.
 */
package app.core;

/** The seek indicator's state while the player seeks in SEEK mode: how far from where the seek began, in ms. */
public final class SeekInfo {
    public final long offset;

    public SeekInfo(long offset) {
        this.offset = offset;
    }
}
