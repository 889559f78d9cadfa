// Stand-in for media3's ParsableByteArray under the name EpochTime uses.
package app.core;

public class ParsableBytes extends ParsableByteArray {
}
