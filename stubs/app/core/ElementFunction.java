// Stand-in for Guava's Function: maps one element to another.
package app.core;

public interface ElementFunction {
    Object apply(Object input);
}
