/*
 * View holder for the order info row. create inflates the layout, and the constructor points the
 * inherited name, time and root view fields at this layout's ids. This class adds no binding of
 * its own.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.shoppingcart.mobile.order.holder.OrderInfoHolderBase;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

public class OrderInfoHolder extends OrderInfoHolderBase {
    protected OrderInfoHolder(@NonNull View itemView) {
        super(itemView);
        orderNameView = itemView.findViewById(R.id.tv_person_info);
        orderTimeView = itemView.findViewById(R.id.tv_time_info);
        rootView = itemView.findViewById(R.id.tv_line_view);
    }

    public static OrderInfoHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_order_detail_order_info_item, parent, false);
        return new OrderInfoHolder(view);
    }

}
