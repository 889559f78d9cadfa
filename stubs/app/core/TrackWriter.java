// Stand-in for media3's TrackOutput under the name SessionCallback uses. No member of it is called.
package app.core;

public interface TrackWriter {
}
