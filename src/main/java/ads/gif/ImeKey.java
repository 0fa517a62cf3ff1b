/*
 * Keyboard key with no behaviour of its own; its constructor only forwards the layout arguments to
 * Keyboard.Key.
 */
package ads.gif;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

class ImeKey extends Keyboard.Key {
	ImeKey(Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
		super(res, parent, x, y, parser);
	}
}
