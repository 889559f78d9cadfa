package app.core;

/** Stands in for Compose UI's LookaheadDelegate base: the alignment lines its lookahead measure found. */
public abstract class LookaheadBase {
    public final KeyIntMap alignmentLines = new KeyIntMap();
}
