// Stand-in for Navigation's NavGraphNavigator: opens a graph's start destination through the provider.
package app.core;

public final class jd2 {
    public final ce2 provider;

    public jd2(ce2 provider) {
        this.provider = provider;
    }
}
