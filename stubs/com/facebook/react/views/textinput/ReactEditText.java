// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.views.textinput;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ReactEditText extends EditText {
    public ReactEditText(Context context) {
        super(context);
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void setReturnKeyType(String returnKeyType) {
        int imeAction;
        if (returnKeyType == null) {
            imeAction = EditorInfo.IME_ACTION_UNSPECIFIED;
        } else {
            switch (returnKeyType) {
                case "go":
                    imeAction = EditorInfo.IME_ACTION_GO;
                    break;
                case "next":
                    imeAction = EditorInfo.IME_ACTION_NEXT;
                    break;
                case "none":
                    imeAction = EditorInfo.IME_ACTION_NONE;
                    break;
                case "previous":
                    imeAction = EditorInfo.IME_ACTION_PREVIOUS;
                    break;
                case "search":
                    imeAction = EditorInfo.IME_ACTION_SEARCH;
                    break;
                case "send":
                    imeAction = EditorInfo.IME_ACTION_SEND;
                    break;
                case "done":
                    imeAction = EditorInfo.IME_ACTION_DONE;
                    break;
                default:
                    imeAction = EditorInfo.IME_ACTION_UNSPECIFIED;
                    break;
            }
        }
        setImeOptions(imeAction);
    }
}
