// Stand-in for the platform back callback that Compose's and androidx.activity's back handling register: runs onBack.
package app.core;

public class lg implements android.window.OnBackInvokedCallback {
    public final Object onBack;

    public lg(Object onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        ComposerImpl.call(onBack);
    }
}
