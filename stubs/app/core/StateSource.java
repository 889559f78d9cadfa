package app.core;

/** Stands in for kotlinx.coroutines' NodeList (a job's completion handlers) as the Incomplete state hands it out. */
public interface StateSource {
}
