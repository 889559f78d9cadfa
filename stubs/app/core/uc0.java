// Stand-in for media3's CryptoInfo: how a secure input buffer is encrypted. No member of it is read.
package app.core;

public final class uc0 {
}
