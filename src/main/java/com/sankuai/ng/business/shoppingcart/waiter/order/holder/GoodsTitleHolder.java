/*
 * View holder for a section title row in the order detail list. create inflates the title layout,
 * and bind shows the OrderItemVO's String data in the title view. The constructor is private, so
 * create is the only way to build one.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

public class GoodsTitleHolder extends ItemViewHolder<OrderItemVO<String>> {
    private TextView titleView;

    private GoodsTitleHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.item_title);
    }

    public static GoodsTitleHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_order_detail_goods_title_item, parent, false);
        return new GoodsTitleHolder(view);
    }

    @Override
    public void bind(OrderItemVO<String> titleItemVO) {
        titleView.setText(titleItemVO.getData());
    }
}
