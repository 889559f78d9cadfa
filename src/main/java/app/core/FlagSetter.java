/*
 * An image error callback that only ever sets its one flag to true. It ignores the error and kind,
 * and nothing here clears the flag.
 */
package app.core;

/** On an image load error, sets the failure flag, so the placeholder shows instead. */
public final class FlagSetter implements UnaryCallback {
    public final WritableState flag;
    public final int kind;

    public FlagSetter(WritableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
