// Stand-in for Kotlin's KMutableSet marker under the name HashSetWrapper implements.
package app.core;

public interface MutableSetMarker extends kotlin.jvm.internal.markers.KMutableSet {
}
