/*
 * Hosts composable content that can be set after construction. setContent stores it in observable
 * state and, if the view is already attached, creates the composition at once;
 * getShouldCreateCompositionOnAttachedToWindow stops creation on attach until content has been
 * set. a() runs the stored content and draws nothing while it is null.
 */
package app.core;

import com.ralvavio.iptv.MainActivity;

public final class MainComposeView extends u {
    public boolean contentSet;
    public final Deferred content = Futures.r(null);

    public MainComposeView(MainActivity activity) {
        super(activity);
    }

    @Override
    public final void a(Composer composer) {
        composer.T(420213850);
        SuspendFunction value = (SuspendFunction) this.content.getValue();
        if (value != null) {
            composer.T(150107208);
            value.j(composer, 0);
        } else {
            composer.T(358356153);
        }
        composer.q(false);
        composer.q(false);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.contentSet;
    }

    public final void setContent(SuspendFunction value) {
        // The flag is set first so that a later attach also creates the composition.
        this.contentSet = true;
        this.content.setValue(value);
        if (isAttachedToWindow()) {
            if (this.l == null && !isAttachedToWindow()) {
                throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
            }
            e();
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return MainComposeView.class.getName();
    }
}
