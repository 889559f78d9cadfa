package app.core;

/** Stands in for Compose UI's Modifier under another name; files that type values by it are pointed at Modifier2. */
public interface Modifier extends Modifier2 {
    Modifiers Companion = Modifiers.Companion;
}
