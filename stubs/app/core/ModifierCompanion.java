package app.core;

/** Stands in for Compose UI's empty Modifier companion under another name. */
public class ModifierCompanion extends Modifiers {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Empty = INSTANCE;
}
