// Stand-in for Compose UI's FocusRequester under the name the home rows take it by: one more link in FocusTarget's chain.
package app.core;

public class RowHandle extends FocusTarget {
    RowHandle(boolean isDefault) {
        super(isDefault);
    }
}
