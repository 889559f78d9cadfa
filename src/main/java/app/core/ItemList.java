/*
 * Wraps a single mutable ArrayList whose reference never changes after construction.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
