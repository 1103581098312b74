package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of quick-pick price buttons under the name the mobile layouts inflate. Rendering is the
 * waiter widget's; a tap reports the tapped price to this class's listener.
 */
public class PriceArrayFlowLayout extends com.sankuai.erp.waiter.service.actions.pay.PriceArrayFlowLayout {

    private OnQuickNumClickListener onQuickNumClickListener;

    public PriceArrayFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQuickNumClickListener(OnQuickNumClickListener listener) {
        this.onQuickNumClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each price button carries its price text as the tag.
        Object tag = v.getTag();
        if (!(tag instanceof String) || TextUtils.isEmpty((String) tag) || onQuickNumClickListener == null) {
            return;
        }
        onQuickNumClickListener.onClick((String) tag);
    }

    /**
     * 快速填入数字
     */
    public interface OnQuickNumClickListener {
        void onClick(String price);
    }
}
