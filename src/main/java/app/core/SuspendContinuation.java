/*
 * Keeps the local state of RuntimeChecks.process across suspension points. When resumed,
 * invokeSuspend stores the result, sets the top bit of resultState and calls process again with
 * null arguments and this object, so process receives its state through this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Suspension state for {@link RuntimeChecks#process}.
 */
public final class SuspendContinuation extends ContinuationImpl {
  public ExecuteResult executeResult;
  public PipelineRequest sourceHolder;
  public PipelineOptions decoder;
  public PipelineListener transform;
  public List items;
  public int index;
  public int count;
  public Object result;
  public int resultState;

  public SuspendContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return RuntimeChecks.process(null, null, null, null, this);
  }
}
