package app.core;

/** Stands in for a PointerInteropFilter's onTouchEvent: a MotionEvent to whether it was handled. */
public interface TouchHandler extends a41 {
}
