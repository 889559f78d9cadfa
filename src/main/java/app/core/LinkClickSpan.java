/*
 * Clickable text span bound to a LinkTarget; onClick only dereferences the target, so a null
 * target throws NullPointerException.
 */
package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final LinkTarget link;

    public LinkClickSpan(final LinkTarget link) {
        this.link = link;
    }

    @Override
    public void onClick(final View view) {
        this.link.getClass();
    }
}
