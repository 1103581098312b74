/*
 * A CompoundButton with only the two-argument layout constructor, so checked-state toggling on
 * click comes unchanged from CompoundButton.
 */
package com.sankuai.erp.waiter.service.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;

public class IconTextView extends CompoundButton {
    public static ChangeQuickRedirect changeQuickRedirect;

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
