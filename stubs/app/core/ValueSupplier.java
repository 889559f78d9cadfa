// Stand-in for Guava's Supplier: hands out a value.
package app.core;

public interface ValueSupplier {
    Object get();
}
