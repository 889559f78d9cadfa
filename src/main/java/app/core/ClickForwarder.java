/*
 * Turns a clicked recommendation item into its numeric id for the screen's callback.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** A recommendations row's click (kind 2 movies, 4 series): hands the clicked item's id on to the screen's callback, which opens its details. */
public final class ClickForwarder implements Function1 {
    public final int kind;
    public final Function1 onClick;

    public ClickForwarder(int kind, Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object item) {
        // Any kind other than 2 is treated as a series, so the item must then be a Series or the
        // cast fails. The id is passed boxed as the only argument.
        return onClick.invoke(kind == 2 ? ((VodStream) item).streamId : ((Series) item).seriesId);
    }
}
