package app.core;

/** The part PlaybackController2 adds its transport controls to; no member is called on it. */
public interface PlayerComponent {
}
