package app.core;

/** Stands in for the callback Compose UI's two-dimensional focus search hands each target it finds. */
public class KeyAction implements java.io.Serializable {
}
