// Stand-in for the unidentified library holder DeferredFactory2 reads: the runner that carries out its requests.
package app.core;

public class Holder {
    public final RequestRunner runner;

    public Holder(RequestRunner runner) {
        this.runner = runner;
    }
}
