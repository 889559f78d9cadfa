// Stand-in for a one-value holder under a short name that three renamed library types share: Tink's
// SecretBytes (the key bytes in i), Guava's Splitter strategy (its CharMatcher in i), and the
// codec-support argument of media3's MediaCodecAdapter factory.
package app.core;

public class tm1 {
    public final Object i;

    public tm1(Object value) {
        this.i = value;
    }
}
