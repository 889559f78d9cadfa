// Stand-in for Kotlin's IntIterator under a renamed name.
package app.core;

public abstract class xg1 extends kotlin.collections.IntIterator {
}
