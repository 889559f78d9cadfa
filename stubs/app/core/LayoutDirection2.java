package app.core;

/** Stands in for Compose UI's LayoutDirection under the name the arrangement and drawing code use. */
public enum LayoutDirection2 {
    Ltr,
    Rtl
}
