/*
 * Fills the order info header row with an optional orderer name and a time line. The time line
 * starts with a highlighted elapsed-time label and ends with the order time. The label gets a text
 * colour span and a rounded border span, then a gap the width of the xn1 dimension separates it
 * from the plain order time.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineBackgroundSpan;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.common.utils.TimeTextUtils;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.common.utils.ResourceUtils;

/**
 * 订单信息
 */
public class OrderInfoHolder extends ItemViewHolder<OrderItemVO> {
    protected View rootView;
    //下单人
    protected TextView orderNameView;
    //下单时间
    protected TextView orderTimeView;

    public OrderInfoHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(OrderItemVO itemVO) {
        rootView.setVisibility(View.VISIBLE);
        int xn1dpx = ResourceUtils.getDimen(R.dimen.xn1);
        String orderName = itemVO.getOrderName();
        String orderTime = itemVO.getOrderTime();
        // The label is padded with a space on each side, with the value from formatElapsedSince
        // placed between the ordered text and the minute unit.
        String version = " 已下单" + TimeTextUtils.formatElapsedSince(itemVO.getOrderOriginTime()) + "分钟 ";
        // Taken before the gap and time are appended, so both spans cover only the label.
        int length = version.length();
        // An empty name hides the view without touching its text; otherwise the name is shortened
        // by TimeTextUtils.ellipsize with limit 5 before formatting.
        if (TextUtils.isEmpty(orderName)) {
            orderNameView.setVisibility(View.GONE);
        } else {
            orderName = TimeTextUtils.ellipsize(orderName, 5);
            orderNameView.setText(ResourceUtils.getString(R.string.shopping_mobile_order_ordered_person, orderName));
            orderNameView.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder spanStr = new SpannableStringBuilder(version);
        ForegroundColorSpan colorSpan = TimeTextUtils.createForegroundSpan(Color.parseColor("#68400B"));
        LineBackgroundSpan backgroundSpan = TimeTextUtils.createRoundedBorderSpan(5, 0, length);
        spanStr.setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(backgroundSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TimeTextUtils.appendSpacePlaceholder(spanStr, xn1dpx);
        spanStr.append(orderTime);
        orderTimeView.setText(spanStr);
    }


}
