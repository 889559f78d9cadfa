// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under the renamed name ln1.
package app.core;

public abstract class ln1<R> extends kotlin.jvm.internal.Lambda<R> {
    public ln1(int arity) {
        super(arity);
    }
}
