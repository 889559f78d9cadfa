// Stand-in for Compose UI's AccessibilityAction: a label and the function it runs.
package app.core;

public class SemanticAction {
    public final String label;
    public final Object action;

    public SemanticAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
