// Stand-in for the change record a Handler2 is handed next to a lifecycle Event; nothing reads it yet.
package app.core;

public class Change {
}
