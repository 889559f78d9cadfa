package app.core;

/** Stands in for Compose UI's RequestDisallowInterceptTouchEvent: told whether the parent may intercept touches. */
public interface Callback2 extends a41 {
}
