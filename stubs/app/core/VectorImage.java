// Stand-in for Compose UI's ImageVector, the vector an ImageVectorEntry caches.
package app.core;

public class VectorImage {
}
