// Stand-in for the task that an ActionConsumer2 hands its target and action to, by one of two operations (K or t).
package app.core;

public interface m7 {
    void K(l7 target, s1 action);

    void t(l7 target, s1 action);
}
