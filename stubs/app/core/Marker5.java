package app.core;

/** Stands in for Compose foundation's Interaction (what an interaction source emits). */
public interface Marker5 {
}
