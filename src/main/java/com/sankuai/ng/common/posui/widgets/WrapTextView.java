/*
 * A text view that, when the parent does not fix its width, asks for just the single-line width of
 * its text plus padding. That width is bounded below by the minimum width and above by the width
 * the parent offers.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class WrapTextView extends AppCompatTextView {
    public WrapTextView(Context context) {
        super(context);
    }

    public WrapTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (!TextUtils.isEmpty(text) && (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED)) {
            float rawTextWidth = this.getPaddingLeft() + this.getPaddingRight() + this.getPaint().measureText(text, 0, text.length());
            // Adding 0.5 before the cast rounds to the nearest pixel. With padding 10 + 10 and
            // text 83.6 wide, the result is 103.6 and is measured as 104, or 80 if the parent
            // offers only 80.
            int wrapContentWidth = (int)(rawTextWidth + 0.5f);
            if (getMinWidth() > wrapContentWidth) {
                wrapContentWidth = getMinWidth();
            }

            if (wrapContentWidth > parentWidth) {
                wrapContentWidth = parentWidth;
            }

            // The original mode is kept, so the new size acts as an upper bound or a hint rather
            // than an exact width.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(wrapContentWidth, widthMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
