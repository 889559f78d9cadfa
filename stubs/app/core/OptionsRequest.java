// Stand-in for the unidentified library request DeferredFactory2 builds: its holder and options
// (`Request` is the Kotlin requests' interface).
package app.core;

public final class OptionsRequest {
    public final Holder holder;
    public final Options options;

    public OptionsRequest(Holder holder, Options options) {
        this.holder = holder;
        this.options = options;
    }
}
