package app.core;

/** Stands in for Compose graphics' Path under its short name: c moves to a point, b draws a line to one, a closes. */
public interface ec {
    void c(float x, float y);

    void b(float x, float y);

    void a();
}
