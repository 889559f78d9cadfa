/*
 * Maps a transition segment to an animation spec for an EnterExitNode, with kind choosing the
 * mapping. Both branches test the segment against PreEnter to Visible and against Visible to
 * PostExit. Kind 0 yields the same spec whatever the segment. Every other kind yields the slide
 * spec of the node's enter or exit data.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class TransitionEnterExitLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final EnterExitNode owner;

    public TransitionEnterExitLambda(EnterExitNode owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Always resolves to the default spec; the exit data is read but not used.
                TransitionSegment segment = (TransitionSegment) obj;
                // The argument is cast to TransitionSegment, so any other argument type throws
                // ClassCastException.
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                boolean entering = segment.isTransition(preEnter, visible);
                SpecValue spec = null;
                if (!entering) {
                    if (segment.isTransition(visible, EnterExitState.PostExit)) {
                        TransitionData exitData = this.owner.exit.data;
                    } else {
                        spec = TransitionDefaults.defaultSpec;
                    }
                }
                return spec == null ? TransitionDefaults.defaultSpec : spec;
            }
            default: {
                TransitionSegment segment = (TransitionSegment) obj;
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                boolean entering = segment.isTransition(preEnter, visible);
                EnterExitNode owner = this.owner;
                Object animationSpec;
                // Entering reads the enter slide and exiting reads the exit slide. A missing
                // slide, or a segment matching neither pair such as Visible to Visible, falls back
                // to TransitionDefaults.defaultAnimationSpec.
                if (entering) {
                    SlideState slideState = owner.enter.data.slide;
                    animationSpec = slideState != null ? slideState.animationSpec : TransitionDefaults.defaultAnimationSpec;
                } else if (segment.isTransition(visible, EnterExitState.PostExit)) {
                    SlideState slideState = owner.exit.data.slide;
                    animationSpec = slideState != null ? slideState.animationSpec : TransitionDefaults.defaultAnimationSpec;
                } else {
                    animationSpec = TransitionDefaults.defaultAnimationSpec;
                }
                return animationSpec;
            }
        }
    }
}
