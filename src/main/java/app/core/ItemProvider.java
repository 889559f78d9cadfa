/*
 * Supplies an untyped Set of items through a single getter.
 */
package app.core;

import java.util.Set;

public interface ItemProvider {
    Set getItems();
}
