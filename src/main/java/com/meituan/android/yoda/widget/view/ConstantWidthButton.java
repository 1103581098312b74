/*
 * A button whose layout width is pinned, after its first layout pass only, to the width it had
 * then, so later content changes do not resize it.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class ConstantWidthButton extends BaseButton {

    public ConstantWidthButton(Context context) {
        super(context);
    }

    public ConstantWidthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstantWidthButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean laidOut = false;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            // fix the width to the first laid out width
            post(() -> {
                getLayoutParams().width = getWidth();
            });
        }
    }
}
