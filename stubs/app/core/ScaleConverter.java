// Stand-in for Compose unit's FontScaleConverter interface: maps sizes to and from their font-scaled values.
package app.core;

public interface ScaleConverter {
    float fromScaled(float value);

    float toScaled(float value);
}
