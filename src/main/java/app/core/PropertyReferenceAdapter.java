/*
 * Property reference whose get reads one of two values depending on kind. Kind 0 asks a
 * LayoutDirectionOwner receiver for its layout direction value, and any other kind reads
 * ValueHolder.value. getValue delegates to get, and reflect returns this object itself.
 */
package app.core;

import kotlin.reflect.KCallable;

public final class PropertyReferenceAdapter extends PropertyReferenceBase implements PropertyGetter {
    public final int kind;

    public PropertyReferenceAdapter(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final KCallable reflect() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((LayoutDirectionOwner) this.receiver).getLayoutDirectionValue();
            default:
                return ((ValueHolder) this.receiver).value;
        }
    }

    @Override
    public final Object getValue() {
        return get();
    }
}
