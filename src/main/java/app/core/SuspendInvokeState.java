/*
 * Suspension state of SuspendFunctions.call. On resume it records the result, sets the top bit of
 * resultState and calls call again with null arguments and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for {@link SuspendFunctions#call}.
 */
public final class SuspendInvokeState extends ContinuationImpl {
  public Object result;
  public int resultState;

  public SuspendInvokeState(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return SuspendFunctions.call(null, null, this);
  }
}
