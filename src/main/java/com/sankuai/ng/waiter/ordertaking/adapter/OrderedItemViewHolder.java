/*
 * Fills one completed-order row: a header built from the action code and table name, a member icon
 * for orders with a VIP card, status text through the inherited helper, and the dish count with
 * the amount. Unlike the pending-order row, it has no buttons or click handling of its own.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;

public class OrderedItemViewHolder extends OdcStatusViewHolder {

    TextView nameView;
    TextView statusView;
    TextView infoView;

    public OrderedItemViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.odced_order_name);
        statusView = itemView.findViewById(R.id.odced_order_status);
        infoView = itemView.findViewById(R.id.odced_order_info);
    }

    public void bindItem(OdcOrderItem item) {
        if (item == null) {
            return;
        }

        // Example: action 4 at table A1 shows "加菜-A1"; actions 1 and 2 use the other prefix, and
        // any other code shows only the table name.
        if (item.getAction() == 3 || item.getAction() == 4) {
            nameView.setText("加菜-" + item.getTableName());
        } else if (item.getAction() == 1 || item.getAction() == 2) {
            nameView.setText("接单-" + item.getTableName());
        } else {
            nameView.setText(item.getTableName());
        }
        // Bounds are set because setCompoundDrawables does not size the drawable; the else branch
        // clears the icon a recycled row may still hold.
        if (item.getVipCardId() > 0) {
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.nw_odc_member);
            drawable.setBounds(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.dp_18), ResourceUtils.getDimensionPixelSize(R.dimen.dp_15));
            nameView.setCompoundDrawables(null, null, drawable, null);
            nameView.setCompoundDrawablePadding(ResourceUtils.getDimensionPixelSize(R.dimen.dp_5));
        } else {
            nameView.setCompoundDrawables(null, null, null, null);
        }
        setStatusText(item, statusView);
        // 订单内容信息
        String infoText = ResourceUtils.getString(R.string.nw_odc_order_info, item.getDishesCount(), OrderDishUtils.formatYuan(item.getAmount()));
        infoView.setText(infoText);
    }
}
