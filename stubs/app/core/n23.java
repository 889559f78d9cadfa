// Stand-in for Compose runtime's RememberManager: a type its change-list operations name.
package app.core;

public interface n23 {
}
