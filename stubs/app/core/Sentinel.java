// Stand-in for a Compose runtime marker object (a slot sentinel such as Composer.Empty), one kind of a54.
package app.core;

public class Sentinel extends a54 {
    public Sentinel(int kind) {
        super(kind);
    }
}
