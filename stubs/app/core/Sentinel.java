// Stand-in for a Compose runtime marker object (a slot sentinel such as Composer.Empty); kind tells the markers apart.
package app.core;

public class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
