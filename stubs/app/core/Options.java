// Stand-in for the request options that Defaults4 and DeferredFactory2 name: a limit, -1 for none.
package app.core;

public class Options {
    public int limit;
}
