// Stand-in for media3's Tracks as seen by an analytics event.
package app.core;

public final class c54 {
}
