package app.core;

/** Stands in for Compose UI's Placeable under the name the layout modifier nodes use. */
public abstract class PlacedItem extends Placeable {
}
