/*
 * Adds nothing to BaseWrapper; built empty or from another wrapper.
 */
package app.core;

public final class CopyWrapper extends BaseWrapper {
    public CopyWrapper() {
    }

    public CopyWrapper(BaseWrapper baseWrapper) {
        super(baseWrapper);
    }
}
