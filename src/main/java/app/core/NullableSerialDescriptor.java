package app.core;

import java.util.List;
import java.util.Set;

/**
 * Wraps a descriptor as its nullable form: the name gets a trailing "?" and
 * {@link #h()} reports true, everything else is delegated to the original.
 */
public final class NullableSerialDescriptor implements jd3, du {
  public final jd3 original;
  public final String serialName;
  public final Set annotationsSet;



  public NullableSerialDescriptor(jd3 original) {
    ai1.q(original, "original");
    this.original = original;
    // The name is computed once. For example, "Int" becomes "Int?".
    serialName = original.b() + "?";
    // g() returns this set, which is built once from the original.
    annotationsSet = zn.y(original);
  }

  @Override public String b() {
    return serialName;
  }

  @Override public boolean h() {
    return true;
  }

  @Override public List getAnnotations() {
    return original.getAnnotations();
  }

  @Override public List i(int index) {
    return original.i(index);
  }

  @Override public int d() {
    return original.d();
  }

  @Override public boolean f() {
    return original.f();
  }

  @Override public String e(int index) {
    return original.e(index);
  }

  @Override public int a(String name) {
    ai1.q(name, "name");
    return original.a(name);
  }

  @Override public jd3 j(int index) {
    return original.j(index);
  }

  @Override public boolean k(int index) {
    return original.k(index);
  }

  @Override public j62 c() {
    return original.c();
  }

  @Override public Set g() {
    return annotationsSet;
  }

   /**
    * Equality depends only on the wrapped original, so wrappers around equal descriptors are
    * equal.
    */
   @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NullableSerialDescriptor)) return false;

    jd3 descriptor = ((NullableSerialDescriptor)other).original;
    return ai1.l(original, descriptor);
  }

  @Override public int hashCode() {
    // Multiplying by 31 makes this hash differ from the original's own hash whenever that hash is
    // not 0.
    return original.hashCode() * 31;
  }

  @Override public String toString() {
    return original + "?";
  }
}
