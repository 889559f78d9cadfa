// Stand-in for androidx.vectordrawable's VPath as the base of its clip path (CopyWrapper) and full path: made empty or copied.
package app.core;

public class BaseWrapper extends VectorPath {
    public final BaseWrapper source;

    public BaseWrapper() {
        this.source = null;
    }

    public BaseWrapper(BaseWrapper source) {
        super(source);
        this.source = source;
    }
}
