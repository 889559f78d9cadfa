// Stand-in for the default spacing that PlayerDefaults holds.
package app.core;

public class SpacingValue {
}
