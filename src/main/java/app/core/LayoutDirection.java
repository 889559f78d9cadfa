/*
 * Lists the two layout directions, left-to-right and right-to-left.
 */
package app.core;

public enum LayoutDirection {
    Ltr,
    Rtl
}
