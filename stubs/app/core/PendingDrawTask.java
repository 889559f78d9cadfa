// Stand-in for the action a one-shot pre-draw listener runs.
package app.core;

public interface PendingDrawTask extends Runnable {
}
