// Stand-in for Compose foundation's rememberLazyListState.
package app.core;

public final class ListStates {
    private ListStates() {
    }

    public static ListScrollState remember(ComposerImpl composer) {
        // This uses plain remember. Compose's rememberLazyListState uses rememberSaveable, so its
        // scroll position survives recreation.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new ListScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ListScrollState) remembered;
    }
}
