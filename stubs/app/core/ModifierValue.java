package app.core;

/** Stands in for Compose UI's Modifier under another name. */
public interface ModifierValue extends Modifier2 {
}
