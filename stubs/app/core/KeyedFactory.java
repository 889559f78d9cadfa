// Stand-in for Hilt's activity-retained view-model factory (kind 0): makes the ViewModelHolder that keeps the
// activity-retained component, built from the application's component.
package app.core;

import android.app.Activity;
import kotlin.reflect.KClass;

public final class KeyedFactory implements Factory {
    public final int kind;
    public final StoreOwner owner;

    public KeyedFactory(int kind, StoreOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public BaseViewModel create(KClass modelClass, CreationExtras extras) {
        Object application = ((Activity) owner).getApplication();
        return new ViewModelHolder(new Value(((GeneratedComponentOwner) application).generatedComponent()));
    }
}
