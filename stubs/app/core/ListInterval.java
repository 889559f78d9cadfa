package app.core;

import kotlin.jvm.functions.Function4;

/** Stands in for Compose foundation's LazyListInterval: its item content (scope, index, composer, changed). */
public class ListInterval {
    public final Function4 content;

    public ListInterval(Function4 content) {
        this.content = content;
    }
}
