// Stand-in for Compose UI's Alignment (two-dimensional) under another name: BoxAlign is one.
package app.core;

public interface BoxAlignment {
}
