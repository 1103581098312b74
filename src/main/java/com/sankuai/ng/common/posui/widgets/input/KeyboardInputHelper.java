/*
 * Opens a numeric keyboard popup anchored to the bottom-end of an EditText each time the field is
 * ready, and closes it on onInputClick. Key presses are routed into that field through a
 * NumberKeyboardKeyListener. Each ready call builds a new popup and replaces the stored one.
 */
package com.sankuai.ng.common.posui.widgets.input;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.TableLineInputText;
import com.sankuai.ng.common.posui.widgets.keyboard.NumberKeyboardPopup;
import com.sankuai.ng.common.posui.widgets.keyboard.NumberKeyboardPopupBuilder;

public class KeyboardInputHelper implements TableLineInputText.InputCallback {

    private NumberKeyboardPopup popup;
    /**
     * Passed to the popup builder's simple mode when the keyboard is built.
     */
    private boolean hasDecimalPoint;

    public KeyboardInputHelper(boolean hasDecimalPoint){
        this.hasDecimalPoint = hasDecimalPoint;
    }

    @Override
    public void onEditTextReady(final EditText editText) {
        Context context = editText.getContext();
        popup = NumberKeyboardPopupBuilder.create(context)
                .setAnchor(editText)
                .setGravity(Gravity.END | Gravity.BOTTOM)
                .setSimpleMode(hasDecimalPoint)
                .setHeight(context.getResources().getDimensionPixelSize(R.dimen.yn280))
                .setWidth(context.getResources().getDimensionPixelSize(R.dimen.xn360))
                .setXOffset(context.getResources().getDimensionPixelSize(R.dimen.xn5))
                .setYOffset(context.getResources().getDimensionPixelSize(R.dimen.yn5))
                .setKeyClickListener(new NumberKeyboardKeyListener(editText))
                .build();
        popup.show();
    }

    @Override
    public void onInputClick() {
        // This relies on onEditTextReady having already built popup.
        popup.dismiss();
    }
}
