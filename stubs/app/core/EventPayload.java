package app.core;

/** Stands in for an event's payload that its dispatchers hand on without reading (media3's load data, a coroutine segment). */
public interface EventPayload {
}
