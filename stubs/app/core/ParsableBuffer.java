// Stand-in for media3's ParsableByteArray under the name ComposeHelpers.readPcr uses.
package app.core;

public class ParsableBuffer extends ParsableByteArray {
}
