package app.core;

/** Stands in for Compose UI's Modifier under its short name; c is then. */
public interface w62 extends Modifier2 {
    default w62 c(w62 other) {
        return (w62) then(other);
    }
}
