package app.core;

/** Stands in for Compose UI's Modifier: every modifier object is one, so it fits each alias. */
public interface Modifier extends w62, ModifierValue {
    Modifiers Companion = Modifiers.Companion;
}
