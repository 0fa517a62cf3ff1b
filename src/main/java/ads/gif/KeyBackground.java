/*
 * Mutable holder for a key background: an id, a pressed state, an orientation and three nine-patch
 * drawables. It has no behaviour beyond its getters and setters. The default constructor leaves
 * the id at 0 and every drawable null.
 */
package ads.gif;

import android.graphics.drawable.NinePatchDrawable;

public class KeyBackground {
	private int orientation;
	private NinePatchDrawable backgroundNormal = null;
	private NinePatchDrawable backgroundPressed = null;
	private NinePatchDrawable images = null;
	private int id = 0;
	private boolean pressed;

	public KeyBackground() {
		this.id = 0;
	}

	public KeyBackground(int id, boolean pressed, NinePatchDrawable bitmap) {
		super();
		this.pressed = pressed;
		// The drawable passed here becomes the normal background, not the one getBitmap returns.
		this.backgroundNormal = bitmap;
		this.id = id;
	}

	public boolean isPressed() {
		return pressed;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	/**
	 * Returns the separate images drawable, which only setBitmap sets.
	 */
	public NinePatchDrawable getBitmap() {
		return images;
	}

	public void setBitmap(NinePatchDrawable bitmap) {
		this.images = bitmap;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public NinePatchDrawable getBackgroundNormal() {
		return backgroundNormal;
	}

	public void setBackgroundNormal(NinePatchDrawable backgroundNormal) {
		this.backgroundNormal = backgroundNormal;
	}

	public NinePatchDrawable getBackgroundPressed() {
		return backgroundPressed;
	}

	public void setBackgroundPressed(NinePatchDrawable backgroundPressed) {
		this.backgroundPressed = backgroundPressed;
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

}
