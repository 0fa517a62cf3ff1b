/*
 * Keyboard that finds its enter key while keys are parsed from XML, then relabels that key to suit
 * the editor's action. createKeyFromXml must run first, during construction from XML, so that
 * setImeOptions has a key to change. setImeOptions also writes a shared enter name into
 * ImeEnterState.
 */
package ads.gif;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.refreshbrassparty.fine.R;

public class ImeKeyboard extends Keyboard {
	private Key mEnterKey;

	public ImeKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}

	public ImeKeyboard(Context context, int layoutTemplateResId,
			CharSequence characters, int columns, int horizontalPadding) {
		super(context, layoutTemplateResId, characters, columns,
				horizontalPadding);
	}

	@Override
	protected Key createKeyFromXml(Resources res, Row parent, int x, int y,
			XmlResourceParser parser) {
		Key key = new ImeKey(res, parent, x, y, parser);
		// A key whose first code is 10 is kept as the enter key; if several keys match, the last
		// one parsed wins.
		if (key.codes[0] == 10) {
			mEnterKey = key;
		}
		return key;
	}

	void setImeOptions(Resources res, int options) {
		if (mEnterKey != null) {
			// The default of "ok" holds for every action case except the default branch, which
			// changes it to "enter".
			ImeEnterState.enterName = "ok";
			// Masking keeps the action bits and the no-enter flag. When IME_FLAG_NO_ENTER_ACTION
			// is set, the masked value matches no single action, so for example SEARCH plus that
			// flag falls to default and shows the enter label. GO, SEND and NEXT clear both icons
			// so the text label shows; SEARCH sets an icon but leaves iconPreview as it was.
			switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
			case EditorInfo.IME_ACTION_GO:
				mEnterKey.iconPreview = null;
				mEnterKey.icon = null;
				mEnterKey.label = res.getText(R.string.label_go);
				
				break;
			case EditorInfo.IME_ACTION_SEARCH:
				mEnterKey.icon = res.getDrawable(com.google.android.gms.R.drawable.common_signin_btn_text_focus_light);
				mEnterKey.label = res.getText(R.string.label_search);

				break;
			case EditorInfo.IME_ACTION_SEND:
				mEnterKey.iconPreview = null;
				mEnterKey.icon = null;
				mEnterKey.label = res.getText(R.string.label_send);

				break;
			case EditorInfo.IME_ACTION_NEXT:
				mEnterKey.iconPreview = null;
				mEnterKey.icon = null;
				mEnterKey.label = res.getText(R.string.label_next);
				
				break;
			case EditorInfo.IME_ACTION_NONE:
			default:
				mEnterKey.icon = res.getDrawable(com.google.android.gms.R.drawable.common_signin_btn_text_focus_dark);
				mEnterKey.label = res.getText(R.string.label_enter);
				ImeEnterState.enterName = "enter";
				break;
			}
		}
	}
}
