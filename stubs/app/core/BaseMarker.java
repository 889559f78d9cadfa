// Stand-in for Kotlin's KMappedMarker under its renamed name.
package app.core;

public interface BaseMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
