// Stand-in for a library's note that it runs under Robolectric, with the SDK level it assumes there.
package app.core;

public final class RobolectricConfig {
    public final int sdk;

    public RobolectricConfig(int sdk) {
        this.sdk = sdk;
    }
}
