// Stand-in for media3's MediaCodecInfo: the codec a decoder failure is about. No member of it is read.
package app.core;

public final class DiagnosticInfo {
}
