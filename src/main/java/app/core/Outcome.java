package app.core;

/** The result of an operation; ActionDispatcher2 narrows it to its OutcomeVariant. */
public interface Outcome {
}
