/*
 * Presents another SerialDescriptor as nullable. The name and the serial-names set are computed
 * once in the constructor and returned unchanged afterwards. Element queries, kind, annotations
 * and inline status are read from the original on each call.
 */
package app.core;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;
import java.util.Set;

/**
 * Wraps a descriptor as its nullable form: the name gets a trailing "?" and
 * {@link #isNullable()} reports true, everything else is delegated to the original.
 */
public final class NullableSerialDescriptor implements SerialDescriptor, CachedNames {
  public final SerialDescriptor original;
  public final String serialName;
  public final Set annotationsSet;



  public NullableSerialDescriptor(SerialDescriptor original) {
    ai1.q(original, "original");
    this.original = original;
    serialName = original.getSerialName() + "?";
    // The set is taken from the original, not computed from serialName.
    annotationsSet = Platform_commonKt.cachedSerialNames(original);
  }

  @Override public String getSerialName() {
    return serialName;
  }

  @Override public boolean isNullable() {
    return true;
  }

  @Override public List getAnnotations() {
    return original.getAnnotations();
  }

  @Override public List getElementAnnotations(int index) {
    return original.getElementAnnotations(index);
  }

  @Override public int getElementsCount() {
    return original.getElementsCount();
  }

  @Override public boolean isInline() {
    return original.isInline();
  }

  @Override public String getElementName(int index) {
    return original.getElementName(index);
  }

  @Override public int getElementIndex(String name) {
    ai1.q(name, "name");
    return original.getElementIndex(name);
  }

  @Override public SerialDescriptor getElementDescriptor(int index) {
    return original.getElementDescriptor(index);
  }

  @Override public boolean isElementOptional(int index) {
    return original.isElementOptional(index);
  }

  @Override public SerialKind getKind() {
    return original.getKind();
  }

  @Override public Set getSerialNames() {
    return annotationsSet;
  }

   @Override public boolean equals(Object other) {
    if (this == other) return true;
    // Only another NullableSerialDescriptor can compare equal, and only when its original equals
    // this one's original.
    if (!(other instanceof NullableSerialDescriptor)) return false;

    SerialDescriptor descriptor = ((NullableSerialDescriptor)other).original;
    return ai1.l(original, descriptor);
  }

  @Override public int hashCode() {
    // Multiplying by 31 makes the hash differ from the original's unless that hash is 0; for
    // example, 7 gives 217.
    return original.hashCode() * 31;
  }

  @Override public String toString() {
    // Built from the original's toString, so this text can differ from getSerialName when that
    // toString is not the serial name.
    return original + "?";
  }
}
