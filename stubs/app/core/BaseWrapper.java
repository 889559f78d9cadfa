// Stand-in for the base of copyable wrappers: a wrapper made empty or from another.
package app.core;

public class BaseWrapper {
    public final BaseWrapper source;

    public BaseWrapper() {
        this.source = null;
    }

    public BaseWrapper(BaseWrapper source) {
        this.source = source;
    }
}
