// Stand-in for media3's VideoSize as seen by an analytics event.
package app.core;

public final class fw3 {
}
