// Stand-in for the default border that PlayerDefaults holds.
package app.core;

public class BorderValue {
}
