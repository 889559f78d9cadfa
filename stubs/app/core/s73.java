// Stand-in for Compose text's NonNullValueClassSaver under the renamed name s73: a saver over a save and a restore lambda.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class s73 implements p73 {
    public final Function2 save;
    public final Function1 restore;

    public s73(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object g(x63 scope, Object value) {
        return save.invoke(scope, value);
    }
}
