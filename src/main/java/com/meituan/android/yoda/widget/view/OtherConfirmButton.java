/*
 * Confirm button for the alternative path: a tap is logged under the button's click id and then
 * forwarded to the model registered for this view.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.model.ModelRegistry;

public class OtherConfirmButton extends BaseButton {

    public OtherConfirmButton(Context context) {
        this(context, null);
    }

    public OtherConfirmButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.YodaBase_CommonButton);
    }

    public OtherConfirmButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onConfirm() {
        // Reports with the same id that getBid returns, and only then hands control to the model's
        // onOtherConfirm.
        reportClick("b_xrl5o12c");
        ModelRegistry.get(this).onOtherConfirm();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public String getBid() {
        return "b_xrl5o12c";
    }
}
