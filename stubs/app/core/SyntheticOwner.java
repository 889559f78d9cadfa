// Stand-in for the Java class that declares the synthetic property SyntheticPropertyReference names; only its class is used.
package app.core;

public final class SyntheticOwner {
    private SyntheticOwner() {
    }
}
