package app.core;

/** Stands in for kotlinx.coroutines' JobSupport Incomplete state: whether the job is active and its handler list (null when it has none). */
public interface StateContract {
    boolean isActive();

    StateSource getSource();
}
