package app.core;

import android.graphics.Paint;

/**
 * Shared paint with anti-aliasing and bitmap filtering enabled.
 */
public abstract class PaintHolder {
  /**
   * A single Paint shared by every caller; changing its settings affects all users.
   */
  public static final Paint paint =
      new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
