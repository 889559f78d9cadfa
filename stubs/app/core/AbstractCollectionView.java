// Stand-in for Kotlin's kotlin.collections.AbstractMutableCollection under the renamed name AbstractCollectionView: size() reads getSize().
package app.core;

import java.util.AbstractCollection;

public abstract class AbstractCollectionView extends AbstractCollection {
    /**
     * The int is ignored. Kotlin's AbstractMutableCollection constructor takes no argument.
     */
    public AbstractCollectionView(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
