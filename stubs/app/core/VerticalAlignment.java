// Stand-in for Compose UI's Alignment.Vertical under another name: VerticalAlign is one.
package app.core;

public interface VerticalAlignment {
}
