/*
 * Routes touch events to EPassportFormEditText.onClearTouch and returns its result, which tells
 * Android whether the touch is consumed.
 */
package com.meituan.epassport.base.widgets;

import android.view.MotionEvent;
import android.view.View;

class FormTouchListener implements View.OnTouchListener{
    private final EPassportFormEditText editText;
    public FormTouchListener(EPassportFormEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return editText.onClearTouch(view, event);
    }
}
