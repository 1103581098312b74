/*
 * Shows, hides and toggles the soft keyboard through the input method service fetched from the
 * application context. showKeyboard focuses the view before asking for input, and hideKeyboard
 * works through the view's window token. Both pass a result receiver: if the input method reports
 * the keyboard still in the opposite state, it calls toggleKeyboard once to flip it. Each method
 * catches exceptions and logs them instead of throwing.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

public final class KeyboardUtils {

  private static final String TAG = "CheckoutKeyboardUtils";

  private KeyboardUtils() {
  }

  public static void showKeyboard(View view) {
    // The default flag is SHOW_FORCED, so a keyboard shown this way is not closed by ordinary
    // implicit hide requests.
    showKeyboard(view, InputMethodManager.SHOW_FORCED);
  }

  public static void showKeyboard(View view, int showFlag) {
    try {
      InputMethodManager im = (InputMethodManager) AppContext.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (im == null) {
        return;
      }

      // The input method only serves the focused view, so the view must be made focusable and take
      // focus before showSoftInput, or the request has no effect.
      view.setFocusable(true);
      view.setFocusableInTouchMode(true);
      view.requestFocus();

      // The Handler is bound to the calling thread's Looper, so this must run on a thread that has
      // one, normally the main thread; otherwise the exception is caught and only logged.
      im.showSoftInput(view, showFlag, new ResultReceiver(new Handler()) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
          if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
              || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // 键盘仍处于隐藏状态时再切换一次
            toggleKeyboard();
          }
        }
      });
    } catch (Exception e) {
      LogHelper.error(TAG, "[method = showSoftInput]e = " + e);
    }
  }

  /**
   * Flips the keyboard between shown and hidden from whatever state it is in now, so calling it
   * when the state is unknown can close a keyboard instead of opening it.
   */
  public static void toggleKeyboard() {
    try {
      InputMethodManager inputMethodManager =
          (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);


      // 显示或者隐藏输入法
      inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    } catch (Exception e) {
      LogHelper.error(TAG, "[method = showSoftInput]e = " + e);
    }

  }

  public static void hideKeyboard(View view) {
    try {
      InputMethodManager im = (InputMethodManager) AppContext.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (im == null) {
        return;
      }

      // An unattached view has no window token, so the hide request then applies to no window.
      im.hideSoftInputFromWindow(view.getWindowToken(), 0, new ResultReceiver(new Handler()) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
          // Here a report of shown or unchanged-shown means the hide did not take effect, so a
          // toggle is used to close it.
          if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN
              || resultCode == InputMethodManager.RESULT_SHOWN) {
            // 键盘仍处于显示状态时再切换一次
            toggleKeyboard();
          }
        }
      });
    } catch (Exception e) {
      LogHelper.logError(e);
    }
  }
}
