/*
 * Abstract LinearLayout base that reads two values from layout attributes: how many labels fit on
 * one line, and the pixel gap between them. They fall back to 3 and the dp_15 dimension.
 * Subclasses hand these values to their flow layouts, and getAttrWidth splits the measured width
 * into equal columns.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sankuai.ng.business.shoppingcart.mobile.R;

public abstract class AttrLabelLayout extends LinearLayout {

    private int countOneLine;
    private int space;

    public AttrLabelLayout(Context context) {
        this(context, null);
    }

    public AttrLabelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttrLabelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are recycled only after both values have been read from them.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AttrLabelLayout, defStyleAttr, 0);
        this.countOneLine = a.getInt(R.styleable.AttrLabelLayout_item_count, 3);
        this.space = a.getDimensionPixelSize(R.styleable.AttrLabelLayout_space, context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        a.recycle();
    }


    public int getAttrWidth() {
        // Valid only after measuring, and item_count must be at least 1 because it is the divisor.
        // Example: width 600, space 15 and three per line give (600 - 30) / 3 = 190; integer
        // division drops any remainder.
        return (getMeasuredWidth() - (getSpace()) * (countOneLine - 1)) / countOneLine;
    }

    public final int getSpace() {
        return space;
    }

    public final int getCountOneLine() {
        return countOneLine;
    }
}
