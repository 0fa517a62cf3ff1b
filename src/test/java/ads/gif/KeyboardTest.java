/*
 * Drives ImeService against a real EditText's input connection. startKeyboard builds a fresh
 * editor that records the editor action it receives, starts input on the service the way the
 * framework would, and keeps the keyboard and candidate strip views it creates. enterKey finds the
 * key whose first code is 10, the newline. The tests cover typing, shift, symbol mode and Enter
 * for each imeOptions value, and check that the strip scrolls only words wider than itself.
 */
package ads.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
	private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
	private EditText edit;
	private int action;
	private CustomKeyboardView2 keyboardView;
	private ScrollStripView strip;

	/** Starts the keyboard on a new editor with these imeOptions, as the system does when the editor is focused. */
	private ImeService startKeyboard(int imeOptions) {
		edit = new EditText(main);
		edit.setOnEditorActionListener((TextView v, int actionId, android.view.KeyEvent event) -> {
			action = actionId;
			return true;
		});
		// Only the IME_ACTION_NONE editor is multi-line, which is the case where Enter must insert
		// a newline.
		edit.setSingleLine(imeOptions != EditorInfo.IME_ACTION_NONE);
		edit.setImeOptions(imeOptions);
		EditorInfo info = new EditorInfo();
		InputConnection connection = edit.onCreateInputConnection(info);
		ImeService ime = Robolectric.setupService(ImeService.class);
		// With this field set and doStartInput called, the service is bound to the editor's
		// connection before its views are created.
		ReflectionHelpers.setField(ime, "mShowInputRequested", true);
		ReflectionHelpers.callInstanceMethod(InputMethodService.class, ime, "doStartInput",
				ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info),
				ClassParameter.from(boolean.class, false));
		keyboardView = (CustomKeyboardView2) ime.onCreateInputView();
		strip = (ScrollStripView) ime.onCreateCandidatesView();
		ime.onStartInputView(info, false);
		return ime;
	}

	private Keyboard.Key enterKey() {
		for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
			if (key.codes[0] == 10) {
				return key;
			}
		}
		return null;
	}

	@Test
	public void typingAndEnterKey() {
		ImeService ime = startKeyboard(EditorInfo.IME_ACTION_NONE);
		assertEquals("Enter", enterKey().label.toString());
		for (char c : "hi".toCharArray()) {
			ime.onKey(c, null);
		}
		// Shift, x, delete and shift leave the text unchanged; symbol mode then types 1.
		ime.onKey(Keyboard.KEYCODE_SHIFT, null);
		ime.onKey('x', null);
		ime.onKey(Keyboard.KEYCODE_DELETE, null);
		ime.onKey(Keyboard.KEYCODE_SHIFT, null);
		ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
		ime.onKey('1', null);
		// The strip mirrors the word being typed.
		assertEquals("hi1", strip.mWord);
		ime.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
		// Back on letters, the plain-newline Enter key shows an icon.
		assertNotNull(enterKey().icon);
		ime.onKey(10, null);
		assertEquals("hi1\n", edit.getText().toString());
		// Enter commits a newline and clears the strip's word.
		assertEquals("", strip.mWord);

		String[] labels = { "Go", "Send", "Next", "Search" };
		int[] actions = { EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT,
				EditorInfo.IME_ACTION_SEARCH };
		for (int i = 0; i < actions.length; i++) {
			ime = startKeyboard(actions[i]);
			assertEquals(labels[i], enterKey().label.toString());
			// Each action gets its own label and only Search has an icon. Enter sends the action
			// instead of inserting text.
			assertEquals(actions[i] == EditorInfo.IME_ACTION_SEARCH, enterKey().icon != null);
			ime.onKey(10, null);
			assertEquals(actions[i], action);
			assertEquals("", edit.getText().toString());
		}
	}

	@Test
	public void stripScrollsOnlyWideWords() {
		ScrollStripView strip = new ScrollStripView(main);
		// The strip is 20 px wide: the 68-letter word overflows it, and "a" does not.
		strip.layout(0, 0, 20, 72);
		strip.setWord("supercalifragilisticexpialidocious".repeat(2));
		drag(strip);
		assertTrue(strip.mScrolled);
		assertTrue(strip.getScrollX() > 0);
		// After the drag, the scroll settles on the target position.
		assertEquals(strip.mTargetScrollX, strip.getScrollX());

		strip.setWord("a");
		drag(strip);
		assertEquals(0, strip.getScrollX());
	}

	/**
	 * Drags 18 px to the left, from x = 19 through 10 to 1, over 150 ms.
	 */
	private static void drag(ScrollStripView strip) {
		long now = SystemClock.uptimeMillis();
		strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 19, 10, 0));
		strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 10, 0));
		strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 1, 10, 0));
		strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 1, 10, 0));
	}
}
