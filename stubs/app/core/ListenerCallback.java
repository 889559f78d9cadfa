// Stand-in for the edge listener type: a Kotlin lambda (EdgeConfig keeps it as a LambdaBase).
package app.core;

public abstract class ListenerCallback extends LambdaBase {
    public ListenerCallback(int arity) {
        super(arity);
    }
}
