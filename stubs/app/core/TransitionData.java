package app.core;

/** Stands in for Compose animation's TransitionData as the enter/exit node reads it: its slide, if any. */
public final class TransitionData {
    public final SlideState slide;

    public TransitionData(SlideState slide) {
        this.slide = slide;
    }
}
