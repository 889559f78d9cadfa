/*
 * Checks the key length and variant rules for an XChaCha20Poly1305 key before returning a new key
 * object.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305Key extends u4 {
  public static XChaCha20Poly1305Key create(
          g5 variant, tm1 key, Integer idRequirement)
      throws GeneralSecurityException {
    qt keyBytes = (qt) key.i;
    g5 m = g5.O;
    // The checks run in this order, so an unrecognised variant with a null idRequirement fails
    // here. It reaches the IllegalStateException below only when an id is given.
    if (variant != g5.O && idRequirement == null) {
      throw new GeneralSecurityException(
          "For given Variant " + variant + " the value of idRequirement must be non-null");
    }
    if (variant == m && idRequirement != null) {
      throw new GeneralSecurityException(
          "For given Variant NO_PREFIX the value of idRequirement must be null");
    }
    if (keyBytes.a.length != 32) {
      throw new GeneralSecurityException(
          "XChaCha20Poly1305 key must be constructed with key of length 32 bytes, not "
              + keyBytes.a.length);
    }
    if (variant == m) {
      qt.a(new byte[0]);
    } else if (variant == g5.N) {
      // The prefix is 5 bytes: a leading 0, then idRequirement in big-endian order, so id 258
      // gives 00 00 00 01 02. g5.M uses a leading 1 instead.
      qt.a(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement)
              .array());
    } else if (variant == g5.M) {
      qt.a(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement)
              .array());
    } else {
      throw new IllegalStateException("Unknown Variant: " + variant);
    }
    return new XChaCha20Poly1305Key();
  }

  public XChaCha20Poly1305Key() {
  }
}
