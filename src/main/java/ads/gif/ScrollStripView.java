/*
 * Candidate strip that draws the current word as 48-pixel text and passes touches to a
 * GestureDetector built with a ScrollGestureListener over this view.
 */
package ads.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 候选条: 显示正在输入的词, 词比候选条宽时可拖动
 */
public class ScrollStripView extends View {
	boolean mScrolled;
	int mTotalWidth;
	int mTargetScrollX;
	String mWord = "";
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final GestureDetector mGestureDetector;

	public ScrollStripView(Context context) {
		super(context);
		mPaint.setTextSize(48);
		mGestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
	}

	void setWord(String word) {
		mWord = word;
		// The word's pixel width goes into mTotalWidth, and the scroll state returns to the start
		// for each new word.
		mTotalWidth = (int) mPaint.measureText(word);
		mScrolled = false;
		mTargetScrollX = 0;
		scrollTo(0, 0);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Uses the full offered width and 1.5 times the text size as height, 72 pixels for size
		// 48.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (mPaint.getTextSize() * 1.5f));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Putting the baseline at -ascent places the top of the glyphs at y 0.
		canvas.drawText(mWord, 0, -mPaint.ascent(), mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}
}
