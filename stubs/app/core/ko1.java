// Stand-in for Compose UI's ContentDrawScope under a short name: a() draws the content.
package app.core;

public interface ko1 {
    void a();
}
