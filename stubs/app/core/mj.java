// Stand-in for Coil compose's AsyncImageModelEqualityDelegate interface: equality and hash of image models.
package app.core;

public interface mj {
    boolean a(Object model, Object other);

    int b(Object model);
}
