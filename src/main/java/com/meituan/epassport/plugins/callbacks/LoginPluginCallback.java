package com.meituan.epassport.plugins.callbacks;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Input hooks of the account login screen: which keyboard serves the inputs (the system one here),
 * the ready login button, the waimai sign-up entry and the password's initial visibility.
 */
public class LoginPluginCallback {

    public void attachKeyboard(FragmentActivity activity, EditText... editTexts) {
        if (editTexts == null || editTexts.length != 1 || editTexts[0] == null) {
            return;
        }
        EditText editText = editTexts[0];
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard(FragmentActivity activity) {
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void onLoginButtonReady(View loginButton) {
    }

    public void onWaimaiSignUpClick(FragmentActivity activity) {
    }

    public boolean isPasswordVisibleByDefault() {
        return false;
    }
}
