// Stand-in for the Compose runtime CompositionContext made at a place in a composition (rememberCompositionContext).
package app.core;

/** The context of a child composition (a dialog): the locals in force where it was made. */
public class CompositionContext extends ComposerBase {
    public CompositionContext(ComposerBase parent, LocalMap locals) {
        super(parent, locals);
    }
}
