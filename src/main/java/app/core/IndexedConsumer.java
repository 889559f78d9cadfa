/*
 * Callback that receives each element together with its integer position.
 */
package app.core;

public interface IndexedConsumer {
    void accept(int index, Object element);
}
