// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under the renamed name LambdaBase.
package app.core;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
