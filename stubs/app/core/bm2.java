// Stand-in for Compose runtime's MutableState under a short name; MutableStateHolder implements it.
package app.core;

public interface bm2 extends State {
}
