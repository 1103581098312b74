/*
 * Scroll container that can cap its measured height and width. onMeasure rewrites the incoming
 * specs to AT_MOST the configured limit before delegating to NestedScrollView; a limit of zero or
 * less leaves that dimension untouched.
 */
package com.sankuai.ng.ui.dialog;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MaxHeightNestScrollView extends NestedScrollView {

    public static final int UNLIMITED = 0;

    private int maxHeight = UNLIMITED;
    private int maxWidth = UNLIMITED;
    /**
     * Holds the width and height specs actually passed to super; each measure starts from a copy
     * of the incoming ones.
     */
    private final int[] measureSpecs = new int[2];

    public MaxHeightNestScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightNestScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureSpecs[0] = widthMeasureSpec;
        measureSpecs[1] = heightMeasureSpec;
        if (maxHeight > UNLIMITED) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // An EXACTLY spec is never capped. Under AT_MOST, the cap applies only when the offered
            // size exceeds maxHeight. Under UNSPECIFIED, the cap always applies.
            if ((heightMode == MeasureSpec.AT_MOST && heightSize > maxHeight)
                    || heightMode == MeasureSpec.UNSPECIFIED) {
                // Example: maxHeight 500 with AT_MOST 800 or UNSPECIFIED becomes AT_MOST 500;
                // AT_MOST 300 stays as is.
                measureSpecs[1] = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        if (maxWidth > UNLIMITED) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // Width differs from height: UNSPECIFIED is capped only when its size exceeds
            // maxWidth, and EXACTLY is never capped.
            if ((widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED)
                    && widthSize > maxWidth) {
                measureSpecs[0] = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Takes effect at the next measure pass; the setter does not request a layout itself.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
