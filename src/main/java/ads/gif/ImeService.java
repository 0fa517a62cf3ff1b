/*
 * Soft keyboard that builds a letter and a symbol keyboard once, builds the key view and word
 * strip on request, and resets them in onStartInputView for each new field. onKey sends every key
 * press to the current input connection and keeps mWord, the letters and digits typed since the
 * last separator. After every key, it pushes mWord to the strip.
 */
package ads.gif;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.refreshbrassparty.fine.R;

/**
 * 输入法服务
 */
public class ImeService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
	private CustomKeyboardView2 mInputView;
	private ScrollStripView mStripView;
	private ImeKeyboard mQwertyKeyboard;
	private ImeKeyboard mSymbolsKeyboard;
	private final StringBuilder mWord = new StringBuilder();

	@Override
	public void onInitializeInterface() {
		mQwertyKeyboard = new ImeKeyboard(this, R.xml.qwerty);
		mSymbolsKeyboard = new ImeKeyboard(this, R.xml.symbols);
	}

	@Override
	public View onCreateInputView() {
		mInputView = (CustomKeyboardView2) getLayoutInflater().inflate(R.layout.input, null);
		mInputView.setOnKeyboardActionListener(this);
		mInputView.setKeyboard(mQwertyKeyboard);
		return mInputView;
	}

	@Override
	public View onCreateCandidatesView() {
		mStripView = new ScrollStripView(this);
		return mStripView;
	}

	@Override
	public void onStartInputView(EditorInfo info, boolean restarting) {
		super.onStartInputView(info, restarting);
		// Both keyboards receive the new field's imeOptions, and then the view is reset to the
		// letter keyboard with an empty word.
		mQwertyKeyboard.setImeOptions(getResources(), info.imeOptions);
		mSymbolsKeyboard.setImeOptions(getResources(), info.imeOptions);
		mInputView.setKeyboard(mQwertyKeyboard);
		mWord.setLength(0);
		setCandidatesViewShown(true);
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		InputConnection ic = getCurrentInputConnection();
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			// Deletes one character before the cursor, and mWord shrinks with it but never below
			// empty.
			ic.deleteSurroundingText(1, 0);
			if (mWord.length() > 0) {
				mWord.setLength(mWord.length() - 1);
			}
		} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
			mInputView.setShifted(!mInputView.isShifted());
		} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
			mInputView.setKeyboard(mInputView.getKeyboard() == mQwertyKeyboard ? mSymbolsKeyboard : mQwertyKeyboard);
		} else if (primaryCode == 10 && !"enter".equals(ImeEnterState.enterName)) {
			ic.performEditorAction(getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION);
			mWord.setLength(0);
		} else {
			String text = String.valueOf((char) primaryCode);
			if (mInputView.isShifted()) {
				text = text.toUpperCase();
			}
			ic.commitText(text, 1);
			// For example, typing 'a', 'b', ' ' makes mWord "a", then "ab", then "", since a space
			// is not a letter or digit.
			if (Character.isLetterOrDigit(primaryCode)) {
				mWord.append(text);
			} else {
				mWord.setLength(0);
			}
		}
		// The strip stays null until the candidates view has been created.
		if (mStripView != null) {
			mStripView.setWord(mWord.toString());
		}
	}

	@Override
	public void onText(CharSequence text) {
		getCurrentInputConnection().commitText(text, 1);
	}

	@Override
	public void onPress(int primaryCode) {
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeUp() {
	}
}
