// Stand-in for Compose UI's PopupLayout under an obfuscated name: a compose view of its own window.
package app.core;

public abstract class fu2 extends u {
    public fu2(android.content.Context context) {
        super(context);
    }

    /** The window manager the popup window was added to. */
    public android.view.WindowManager v;

    /** Disposes the popup's composition. */
    public void d() {
        disposeComposition();
    }
}
