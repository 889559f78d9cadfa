// Stand-in for the Drawable that DrawableCallbackAdapter's first kind forwards its callbacks to (a wrapping drawable).
package app.core;

public abstract class DrawableHost extends android.graphics.drawable.Drawable {
}
