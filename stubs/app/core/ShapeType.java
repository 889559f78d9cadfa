// Stand-in for Compose graphics' Shape under the name androidx.compose.foundation.a gives RectangleShape.
package app.core;

public interface ShapeType extends SurfaceShape {
}
