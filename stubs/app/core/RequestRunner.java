// Stand-in for the unidentified library runner DeferredFactory2 hands a request to: runs it and returns its result.
package app.core;

public interface RequestRunner {
    Object run(OptionsRequest request);
}
