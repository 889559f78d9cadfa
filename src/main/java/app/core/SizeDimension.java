/*
 * Names the two layout axes, Width and Height, as enum constants.
 */
package app.core;

public enum SizeDimension {
    Width,
    Height;

    SizeDimension() {}
}
