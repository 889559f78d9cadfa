/*
 * Value holding a slide offset function and an animation spec, with equality, hashing and text
 * built from both.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SlideState {
    public final Lambda slideOffset;
    public final my3 animationSpec;

    public SlideState(Function1 slideOffset, my3 animationSpec) {
        // The cast throws ClassCastException if the given function is not a Lambda.
        this.slideOffset = (Lambda) slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SlideState) {
            SlideState slideState = (SlideState) obj;
            return this.slideOffset.equals(slideState.slideOffset) && this.animationSpec.equals(slideState.animationSpec);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is offset hash * 31 + spec hash, over the same two fields that equals compares.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ')';
    }
}
