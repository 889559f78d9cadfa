// Stand-in for a focus candidate as the one-dimensional focus search orders it: its focus rectangle (f).
package app.core;

public interface lc3 {
    FocusRect f();
}
