package app.core;

/** A change of the provider host the app talks to (HostUpdated carries the new one). */
public interface HostEvent {
}
