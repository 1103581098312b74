package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The equal-cell keypad grid under the name the mobile layouts inflate; the sizing, gaps and
 * dividers are the waiter widget's.
 */
public class FillGridLayout extends com.sankuai.erp.waiter.service.core.views.FillGridLayout {

    public FillGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillGridLayout(Context context) {
        super(context);
    }
}
