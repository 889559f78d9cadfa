package app.core;

/** Stands in for Compose foundation's LegacyPlatformTextInputNode: z holds its layout coordinates (a tn1) once placed. */
public class es1 {
    public State z;
}
