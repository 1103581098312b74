/*
 * Gives a LinearLayout an ArrowDrawable background built from the same attributes the layout
 * receives. The drawable is attached to the layout before it becomes the background. Both
 * constructors route through the three-argument one, so every instance gets it.
 */
package com.sankuai.ng.common.widget.mobile.popwin.transformerstip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sankuai.ng.common.widget.mobile.popwin.transformerstip.ArrowDrawable;

public class TransformersTipLinearLayout extends LinearLayout {
    public TransformersTipLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformersTipLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ArrowDrawable arrowDrawable = new ArrowDrawable(context, attrs);
        arrowDrawable.attachToView(this);
        setBackground(arrowDrawable);
    }
}
