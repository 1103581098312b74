/*
 * Routes touch events to EPassportFormEditText.onEditTouch and returns its result, so that method
 * decides whether Android treats the event as consumed.
 */
package com.meituan.epassport.base.widgets;

import android.view.MotionEvent;
import android.view.View;

class FormInternalTouchListener implements View.OnTouchListener {
    private final EPassportFormEditText editText;

    public FormInternalTouchListener(EPassportFormEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return editText.onEditTouch(view, event);
    }
}
