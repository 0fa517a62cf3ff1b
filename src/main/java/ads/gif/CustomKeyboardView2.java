/*
 * A KeyboardView subclass that adds no behavior; both constructors pass their arguments straight
 * to KeyboardView.
 */
package ads.gif;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class CustomKeyboardView2 extends KeyboardView {

	public CustomKeyboardView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomKeyboardView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
