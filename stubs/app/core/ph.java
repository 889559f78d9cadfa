// Stand-in for R8-merged NavController lambdas: kind 7 updates the back handler, kind 8 the lazy navigator inflater.
package app.core;

public final class ph implements kotlin.jvm.functions.Function0 {
    public final NavigationHost host;
    public final int kind;

    public ph(NavigationHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            host.backHandler.enabled = host.navigator.f.size() > 1;
            return kotlin.Unit.INSTANCE;
        }
        return host.navigator.s;
    }
}
