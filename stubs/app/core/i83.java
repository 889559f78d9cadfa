// Stand-in for the semantics value type that SliderValueSetter requires under the key qc3.s.
package app.core;

public interface i83 {
}
