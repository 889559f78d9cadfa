// Stand-in for media3's DecoderReuseEvaluation.
package app.core;

public final class lu0 {
}
