// Stand-in for Tink's PrfMac settings: the MAC algorithm name and its key (the name MacSpec means Paint elsewhere).
package app.core;

public final class HmacSpec {
    public final Object algorithm;
    public final Object key;

    public HmacSpec(Object algorithm, Object key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
