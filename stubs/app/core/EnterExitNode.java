package app.core;

/** Stands in for Compose animation's EnterExitTransitionModifierNode as its spec lambdas read it: the enter and exit transitions' data. */
public class EnterExitNode {
    public Transition enter;
    public Transition exit;

    /** An EnterTransition or ExitTransition: its data. */
    public static final class Transition {
        public final TransitionData data;

        public Transition(TransitionData data) {
            this.data = data;
        }
    }
}
