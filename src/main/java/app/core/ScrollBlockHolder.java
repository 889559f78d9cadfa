/*
 * Holds one two-argument function in a final field, stored exactly as it was passed.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class ScrollBlockHolder {

    public final Function2 block;

    public ScrollBlockHolder(Function2 suspendLambda) {
        this.block = suspendLambda;
    }
}
