package app.core;

/**
 * Marks the app's dependency component.
 */
public interface GeneratedComponent {
}
