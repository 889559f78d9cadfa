// Stand-in for media3's DecoderCounters.
package app.core;

public final class te0 {
}
