package ads.gif;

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
    InputMethodManager localInputMethodManager = (InputMethodManager)this.mainActivity.getSystemService("input_method");
    if (localInputMethodManager != null) {
      localInputMethodManager.showInputMethodPicker();
    }
  }
}
