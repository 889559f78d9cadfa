// Stand-in for the marker interface that ValueSource extends.
package app.core;

public interface Marker12 {
}
