/*
 * Wraps a click so that a flag fixed when the click is built can switch it off.
 */
package app.core;

/** A click that runs onClick only while enabled (the season selector with more than one season). */
public final class ConditionalClick implements Action2 {
    public final boolean enabled;
    public final Action2 onClick;
    public final int kind;

    public ConditionalClick(boolean enabled, Action2 onClick, int kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // enabled never changes after construction, so a different season count needs a new
        // ConditionalClick. When disabled, the click does nothing and still returns Unit.
        if (enabled) {
            onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
