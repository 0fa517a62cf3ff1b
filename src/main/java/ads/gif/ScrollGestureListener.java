/*
 * Scrolls the strip view horizontally as a finger drags, keeping it between zero and the total
 * content width.
 */
package ads.gif;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScrollStripView view;

	ScrollGestureListener(ScrollStripView view) {
		super();
		this.view = view;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float x,
			float y) {
		view.mScrolled = true;
		int sx = this.view.getScrollX();
		sx += x;
		if (sx < 0) {
			sx = 0;
		}
		// A step past the right edge is undone rather than clamped: with width 300, total 1000,
		// scrollX 690 and x 20, the sum 1010 exceeds 1000, so it stays at 690.
		if (sx + this.view.getWidth() > this.view.mTotalWidth) {
			sx -= x;
		}
		this.view.mTargetScrollX = sx;
		this.view.scrollTo(sx, this.view.getScrollY());
		this.view.invalidate();
		return true;
	}
}
