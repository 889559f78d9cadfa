/*
 * An immutable font weight between 1 and 1000 that orders, compares and hashes by its number
 * alone. The static block creates the nine weights 100 to 900 and exposes 400, 500, 600 and 700 as
 * named constants. SemiBold and SemiBoldAlias refer to the same instance.
 */
package app.core;

public final class FontWeight implements Comparable {
   public static final FontWeight Bold;
   public static final FontWeight Medium;
   public static final FontWeight Normal;
   public static final FontWeight SemiBold;
   public static final FontWeight SemiBoldAlias;
   public final int weight;

   static {
      FontWeight w100 = new FontWeight(100);
      FontWeight w200 = new FontWeight(200);
      FontWeight w300 = new FontWeight(300);
      FontWeight w400 = new FontWeight(400);
      FontWeight w500 = new FontWeight(500);
      FontWeight w600 = new FontWeight(600);
      FontWeight w700 = new FontWeight(700);
      FontWeight w800 = new FontWeight(800);
      FontWeight w900 = new FontWeight(900);
      Normal = w400;
      Medium = w500;
      SemiBold = w600;
      SemiBoldAlias = w600;
      Bold = w700;
      CollectionUtils.listOf(new FontWeight[]{w100, w200, w300, w400, w500, w600, w700, w800, w900});
   }

   public FontWeight(int weight) {
      this.weight = weight;
      // The accepted range is 1 to 1000 inclusive. For example, 0 or 1001 reaches Checks.fail with
      // the value in its message, after the field has already been set.
      if (!(1 <= weight && weight < 1001)) {
         Checks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
      }
   }

   @Override
   public final int compareTo(Object other) {
      FontWeight otherWeight = (FontWeight) other;
      return ai1.t(this.weight, otherWeight.weight);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FontWeight)) {
         return false;
      }
      return this.weight == ((FontWeight) other).weight;
   }

   /**
    * The hash is the weight itself, so weights that are equal under equals always hash alike.
    */
   @Override
   public final int hashCode() {
      return this.weight;
   }

   @Override
   public final String toString() {
      return DrawUtils.appendClosing(new StringBuilder("FontWeight(weight="), this.weight, ')');
   }
}
