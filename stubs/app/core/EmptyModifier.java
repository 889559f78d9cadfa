package app.core;

/** Stands in for Compose UI's empty Modifier companion under another name. */
public class EmptyModifier extends BaseModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
