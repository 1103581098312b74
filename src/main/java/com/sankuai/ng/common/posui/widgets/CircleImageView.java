package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view of the title menu (avatar, menu item icons), as the posui layouts name it. The
 * drawing is the waiter's CircleImageView.
 */
public class CircleImageView extends com.sankuai.erp.waiter.ng.scanorder.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
