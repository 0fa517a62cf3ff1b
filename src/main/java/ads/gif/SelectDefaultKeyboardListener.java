/*
 * Click handler that gets the system InputMethodManager from MainActivity and shows its keyboard
 * picker. If the service lookup returns null, the click does nothing.
 */
package ads.gif;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SelectDefaultKeyboardListener
  implements View.OnClickListener
{
  final MainActivity mainActivity;
  
  SelectDefaultKeyboardListener(MainActivity activity)
  {
    this.mainActivity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    InputMethodManager inputMethodManager = (InputMethodManager)this.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null) {
      inputMethodManager.showInputMethodPicker();
    }
  }
}
