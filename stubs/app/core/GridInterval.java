package app.core;

import kotlin.jvm.functions.Function4;

/** Stands in for Compose foundation's LazyGridInterval: its item content (scope, index, composer, changed). */
public class GridInterval {
    public final Function4 content;

    public GridInterval(Function4 content) {
        this.content = content;
    }
}
