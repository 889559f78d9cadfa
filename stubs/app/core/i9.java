package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for an R8-merged class of Compose's two-argument lambdas under its short name: the node
 * setters (NodeSetter) and u, the start alignment a spaced arrangement places its group by.
 */
public abstract class i9 implements Function2 {
    /** (space left, layout direction) to the group's offset: none left to right, all of it right to left. */
    /** A Compose text saver's save lambda (FilterDefaults): keeps the value as it is. */
    public static final i9 N = new i9() {
        @Override
        public Object invoke(Object scope, Object value) {
            return value;
        }
    };

    public static final i9 u = new i9() {
        @Override
        public Object invoke(Object space, Object layoutDirection) {
            return layoutDirection == LayoutDirection2.Rtl ? ((Number) space).intValue() : 0;
        }
    };
}
