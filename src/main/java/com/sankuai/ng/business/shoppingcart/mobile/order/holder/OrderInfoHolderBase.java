package com.sankuai.ng.business.shoppingcart.mobile.order.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;

/**
 * 订单详情里的下单信息行（下单人、下单时间）。子类在构造时从自己的布局取到 orderNameView、
 * orderTimeView 和 rootView。
 */
public abstract class OrderInfoHolderBase extends ItemViewHolder<OrderItemVO> {

    protected TextView orderNameView;
    protected TextView orderTimeView;
    protected View rootView;

    protected OrderInfoHolderBase(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(OrderItemVO orderItemVO) {
        if (orderItemVO == null) {
            return;
        }
        setText(orderNameView, orderItemVO.getOrderName());
        setText(orderTimeView, orderItemVO.getOrderTime());
    }

    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
