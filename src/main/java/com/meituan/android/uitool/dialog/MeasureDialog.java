/*
 * Dialog that collects two text values, labelled as left and right padding in dp, and passes them
 * as raw strings to a confirm listener when the ensure view is tapped. The edit texts are looked
 * up in onCreate, so showPaddingHint must run only after the dialog has been created (for example
 * after show), because the fields are null before that.
 */
package com.meituan.android.uitool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.uitool.library.R;

public class MeasureDialog extends Dialog implements View.OnClickListener {

  private EditText leftEditText;
  private EditText rightEditText;
  private OnConfirmListener listener;
  private InputMethodManager inputMethodManager;

  public MeasureDialog(@NonNull Context context) {
    this(context, R.style.Food_UE_Measure_Dialog);
  }

  public MeasureDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Clearing FLAG_ALT_FOCUSABLE_IM lets the edit texts receive the soft keyboard, and
    // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to open when the window gains focus.
    if (getWindow() != null) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    setContentView(R.layout.pxe_measure_dialog);
    inputMethodManager = (InputMethodManager) getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);

    leftEditText = (EditText) findViewById(R.id.dialog_edit_text_left);
    rightEditText = (EditText) findViewById(R.id.dialog_edit_text_right);

    TextView ensureTxt = (TextView) findViewById(R.id.dialog_ensure);
    ensureTxt.setOnClickListener(this);

    // Touches outside the dialog no longer cancel it, so it closes through the ensure view; the
    // back key still cancels it, because the dialog stays cancelable by default.
    setCanceledOnTouchOutside(false);
  }

  /**
   * Hides the keyboard using the left field's window token, dismisses, then passes both texts
   * unparsed, so empty fields arrive as empty strings. The fields are cleared only when a listener
   * is set, so without one the typed text is still there on the next show.
   */
  @Override public void onClick(View v) {
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(leftEditText.getWindowToken(), 0);
    }
    dismiss();

    if (listener != null) {
      listener.onClick(leftEditText.getText().toString(), rightEditText.getText().toString());
      leftEditText.setText("");
      rightEditText.setText("");
    }
  }

  public void setOnConfirmListener(OnConfirmListener listener) {
    this.listener = listener;
  }

  /**
   * Shows the current values as hints, for example left 16 gives a hint ending in "16 dp".
   */
  public void showPaddingHint(int left, int right) {
    leftEditText.setHint("当前左边距: " + left + " dp");
    rightEditText.setHint("当前右边距: " + right + " dp");
  }

  public interface OnConfirmListener {
    void onClick(String left, String right);
  }
}
