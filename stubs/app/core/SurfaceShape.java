// Stand-in for Compose UI's Shape under the name the settings cards give a background's shape.
package app.core;

public interface SurfaceShape extends Shape {
}
