/*
 * Gives a RelativeLayout an ArrowDrawable background created from the layout's own attributes. The
 * drawable is attached to this view and only then set as background. The two-argument constructor
 * delegates with no default style attribute, so both paths install it.
 */
package com.sankuai.ng.common.widget.mobile.popwin.transformerstip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sankuai.ng.common.widget.mobile.popwin.transformerstip.ArrowDrawable;

public class TransformersTipRelativeLayout extends RelativeLayout {
    public TransformersTipRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformersTipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ArrowDrawable arrowDrawable = new ArrowDrawable(context, attrs);
        arrowDrawable.attachToView(this);
        setBackground(arrowDrawable);
    }
}
