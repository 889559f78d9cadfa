// Stand-in for media3's SeekMap under the name SessionCallback uses; TimeSource holds its methods.
package app.core;

public interface SeekIndex extends TimeSource {
}
