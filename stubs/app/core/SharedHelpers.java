// Stand-in for an R8-merged static holder: string concatenation, a remembered FocusRequester, and the set-composite-key-hash helper.
package app.core;

public final class SharedHelpers {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** remember { FocusRequester() }: makes the requester and stores it in the current slot. */
    public static FocusTarget createRemembered(ComposerImpl composer) {
        FocusTarget target = new Arrangement2();
        composer.updateRememberedValue(target);
        return target;
    }

    public static void applyKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        NodeUpdates.setKeyHash(hash, composer, value, setter);
    }
}
