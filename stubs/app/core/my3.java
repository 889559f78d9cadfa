// Stand-in for Compose animation's FiniteAnimationSpec, the type a slide transition keeps.
package app.core;

public interface my3 extends vf {
}
