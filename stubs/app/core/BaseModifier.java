package app.core;

/** Stands in for Compose UI's empty Modifier companion under another name. */
public class BaseModifier extends ModifierCompanion {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
