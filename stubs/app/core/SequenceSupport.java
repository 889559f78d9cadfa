// Stand-in for the Kotlin sequence helpers' base class (kotlin.sequences.SequencesKt___ chain): nothing of its own is called.
package app.core;

public abstract class SequenceSupport {
}
