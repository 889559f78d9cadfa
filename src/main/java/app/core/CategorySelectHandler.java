package app.core;

import kotlin.jvm.functions.Function1;

/** What the library category list hands a row's index to when the row takes focus. */
public interface CategorySelectHandler extends Function1 {
}
