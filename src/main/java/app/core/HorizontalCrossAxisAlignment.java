/*
 * Wraps an fp alignment as a cx2: j passes 0, the size and the layout direction to alignment.a,
 * and equality follows the wrapped alignment.
 */
package app.core;

public final class HorizontalCrossAxisAlignment extends cx2 {
  public final fp alignment;

  public HorizontalCrossAxisAlignment(fp alignment) {
    this.alignment = alignment;
  }

  @Override public int j(int size, LayoutDirection2 layoutDirection) {
    return alignment.a(0, size, layoutDirection);
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HorizontalCrossAxisAlignment)) return false;

    HorizontalCrossAxisAlignment otherAlignment = (HorizontalCrossAxisAlignment) other;
    return ai1.l(alignment, otherAlignment.alignment);
  }

  @Override public int hashCode() {
    // The hash is the bit pattern of the alignment's float field a; for example 0f gives 0 and -1f
    // gives 0xBF800000.
    return Float.floatToIntBits(alignment.a);
  }

  @Override public String toString() {
    return "HorizontalCrossAxisAlignment(horizontal=" + alignment + ")";
  }
}
