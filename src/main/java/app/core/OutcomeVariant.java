package app.core;

/** The one Outcome kind that ActionDispatcher2 case 23 keeps. */
public interface OutcomeVariant extends Outcome {
}
