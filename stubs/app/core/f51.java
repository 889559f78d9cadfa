// Stand-in for R8-merged Navigation lambdas; kind 17: a context's base context, or null when it wraps none.
package app.core;

public final class f51 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public f51(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return context instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) context).getBaseContext() : null;
    }
}
