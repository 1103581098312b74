package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The spinning loading image under the name the mobile layouts use (ck_paying_dialog); the
 * rotation itself is done by the waiter's RotationImageView.
 */
public class RotationImageView extends com.sankuai.erp.waiter.service.core.views.RotationImageView {

    public RotationImageView(Context context) {
        super(context);
    }

    public RotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
