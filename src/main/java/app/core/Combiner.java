/*
 * Lets a combine step receive the combined flows' current values as one array.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * A combine step kept as a suspend lambda whose inputs are fields: combine copies the latest
 * values of the combined flows into a fresh step under completion and runs it.
 */
public interface Combiner {
    /**
     * values holds the latest value of each combined flow, and completion resumes the caller once
     * the new step finishes.
     */
    Object combine(Continuation completion, Object[] values);
}
