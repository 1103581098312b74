/*
 * Holds the child views of one pay-method row, found once in the constructor so PayConfigAdapter
 * can set them on each bind without repeated lookups.
 */
package com.sankuai.ng.checkout.waiter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.waiter.base.R;

public final class PayConfigViewHolder extends BaseViewHolder {
    TextView titleView;
    TextView subTitleView;
    ImageView iconView;
    /**
     * A separator that PayConfigAdapter hides on the last row.
     */
    View deliverView;
    /**
     * A grey overlay shown when a voucher pay method is unavailable.
     */
    View disableBgView;

    public PayConfigViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_main_title);
        iconView = view.findViewById(R.id.img_icon);
        subTitleView = view.findViewById(R.id.tv_sub_title);
        deliverView = view.findViewById(R.id.view_deliver);
        disableBgView = view.findViewById(R.id.ll_un_enable_bg);
    }
}
