// Stand-in for Compose graphics' Brush under a short name.
package app.core;

public class fs {
}
