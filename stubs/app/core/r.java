// Stand-in for Kotlin's AbstractCollection under a short name (its toString marks the collection itself).
package app.core;

public abstract class r extends java.util.AbstractCollection {
}
