/*
 * Text view that drops to half opacity while pressed and returns to full opacity when released, by
 * hooking the pressed-state dispatch.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 按下效果TextView, 透明度50%
 */
public class AlphaTextView extends AppCompatTextView {

    public static final float ALPHA_PRESSED = 0.5f;
    public static final float ALPHA_NORMAL = 1f;

    public AlphaTextView(Context context) {
        super(context);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // The super call runs first so children still receive the pressed state; the alpha set
        // here then overwrites any alpha applied elsewhere on each press change.
        super.dispatchSetPressed(pressed);
        setAlpha(pressed ? ALPHA_PRESSED : ALPHA_NORMAL);
    }
}
