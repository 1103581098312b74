/*
 * View holder for the extra "more" entry in the quick pay list; it only looks up the name label,
 * which QuickPayTypeAdapter fills and enables.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.waiter.base.R;

public class MoreViewHolder extends BaseViewHolder {
    public AppCompatTextView nameView;

    public MoreViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.more_pay_name);
    }
}
