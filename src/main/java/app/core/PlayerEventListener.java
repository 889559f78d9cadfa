/*
 * Ties a coroutine Job to a LifecycleRegistry. start registers this object as an observer,
 * complete removes it, and a stop event cancels the Job. awaitReady suspends through
 * FocusDirections.awaitStarted; every other event callback is empty.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;

public final class PlayerEventListener implements ObservedTask, EventListener2 {

  public final LifecycleRegistry controller;
  public final Job listener;

  public PlayerEventListener(LifecycleRegistry controller, Job listener) {
    this.controller = controller;
    this.listener = listener;
  }

  @Override
  public final void start() {
    controller.addObserver(this);
  }

  @Override
  public final void complete() {
    controller.removeObserver(this);
  }

  @Override
  public final Object awaitReady(Continuation op) {
    Object resumeWith =
        FocusDirections.awaitStarted(controller, op);
    // The suspended marker is passed straight back so the caller suspends too; any other result
    // means the wait has already finished, and Unit is returned.
    if (resumeWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return resumeWith;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void onReady(ResultSink executionReport) {}

  @Override
  public void checkActive() {}

  @Override
  public void onStopped(ResultSink executionReport) {
    listener.cancel(null);
  }

  @Override
  public void onSeek(ResultSink executionReport) {}

  @Override
  public void onStarted(ResultSink executionReport) {}

  @Override
  public void onBuffering(ResultSink executionReport) {}

  @Override
  public void onEnded(ResultSink executionReport) {}
}
