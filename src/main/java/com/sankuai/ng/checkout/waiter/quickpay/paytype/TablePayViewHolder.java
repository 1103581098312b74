/*
 * Holds the three views of a normal pay method tile: the icon that Picasso loads into, the name
 * label, and a layer that QuickPayTypeAdapter shows over the tile while items are disabled and
 * hides otherwise.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.waiter.base.R;

public class TablePayViewHolder extends BaseViewHolder {
    public AppCompatImageView iconView;
    public AppCompatTextView nameView;
    public View disableLayer;

    public TablePayViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.table_pay_icon);
        nameView = itemView.findViewById(R.id.table_pay_name);
        disableLayer = itemView.findViewById(R.id.disable_layer);
    }
}
