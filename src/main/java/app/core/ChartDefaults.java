/*
 * Holds one static sm3, created at class load from LocalDefaultValue.PLACEHOLDER.
 */
package app.core;

public abstract class ChartDefaults {
  public static final    sm3 defaultPalette = new sm3(LocalDefaultValue.PLACEHOLDER);
}
