// Stand-in for the object a TaggedWeakRef refers to.
package app.core;

public class WeakTarget {
}
