/*
 * Layout that overrides dispatchDraw with an empty body, so its child views are never drawn.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;

public final class DrawBlockingLayout extends BaseLayout {


	@Override
	public final void dispatchDraw(Canvas canvas) {}

	public DrawBlockingLayout(Context context) { super(context); }

}
