package app.core;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Shared paint with anti-aliasing and bitmap filtering enabled.
 */
public abstract class PaintHolder {
  /**
   * A single Paint shared by every caller; changing its settings affects all users.
   */
  public static final Paint paint =
      new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

  // The members CanvasPainter sets; each hands on to the shared paint.
  public Shader shader;
  public zp colorFilter;
  public int blendMode = 3;

  public void setColor(long color) {
    paint.setColor(ColorConversions.toArgb(color));
  }

  public void setAlpha(float alpha) {
    paint.setAlpha(Math.round(alpha * 255.0f));
  }

  public void setShader(Shader shader) {
    this.shader = shader;
    paint.setShader(shader);
  }

  /** The stand-in ColorFilter holds no platform filter, so it is only kept. */
  public void setColorFilter(zp colorFilter) {
    this.colorFilter = colorFilter;
  }

  public void setBlendMode(int blendMode) {
    this.blendMode = blendMode;
  }

  public void setStrokeWidth(float width) {
    paint.setStrokeWidth(width);
  }

  /** Caps (butt, round, square) and joins (miter, round, bevel) share the platform's order. */
  public int getStrokeCap() {
    return paint.getStrokeCap().ordinal();
  }

  public void setStrokeCap(int cap) {
    paint.setStrokeCap(Paint.Cap.values()[cap]);
  }

  public int getStrokeJoin() {
    return paint.getStrokeJoin().ordinal();
  }

  public void setStrokeJoin(int join) {
    paint.setStrokeJoin(Paint.Join.values()[join]);
  }

  public void setFilterQuality(int quality) {
    paint.setFilterBitmap(quality != 0);
  }

  public void setStyle(int style) {
    paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
  }
}
