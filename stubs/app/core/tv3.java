// Stand-in for media3's TrackOutput.CryptoData: how a sample is encrypted. No member of it is read.
package app.core;

/**
 * Holds no fields at all, while media3's TrackOutput.CryptoData carries a crypto mode, an
 * encryption key and a block pattern.
 */
public final class tv3 {
}
