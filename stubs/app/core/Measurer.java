// Stand-in for Compose runtime's ChangeList as PaddingModifier (ApplyChangeList) runs it: executes its changes on an applier.
package app.core;

public interface Measurer {
    void measure(fi applier, ui3 slots, n23 rememberManager);
}
