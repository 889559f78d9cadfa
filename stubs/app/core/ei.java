// Stand-in for androidx.activity's OnBackPressedCallback: enabled while the back stack can pop.
package app.core;

public final class ei {
    public final Object owner;
    public boolean enabled;

    public ei(Object owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
