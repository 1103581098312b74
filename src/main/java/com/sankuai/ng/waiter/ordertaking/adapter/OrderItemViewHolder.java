/*
 * Holds and fills one pending-order row: a header with a member icon when the order has a VIP
 * card, status and error text through the inherited OdcStatusViewHolder helpers, dish count and
 * amount, a waiting-time label, and accept, reject and modify buttons. bindItem stores the item as
 * the tag of the row and of each button, and onClick reads that tag back, so a button click does
 * nothing until bindItem has run with a non-null item. Button clicks are reported to the
 * OrderItemListener given at construction.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderBaseExtra;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.interfaces.OrderItemListener;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.ng.waiter.ordertaking.utils.WaitingTimeHelper;

public class OrderItemViewHolder extends OdcStatusViewHolder implements View.OnClickListener {

    TextView nameView;
    TextView statusView;
    TextView infoView;
    TextView acceptView;
    TextView rejectView;
    TextView countDownView;
    TextView acceptErrorView;
    TextView modifyView;

    /**
     * Shared by every row the adapter creates; onClick calls it without a null check, so it must
     * be non-null once the buttons can be clicked.
     */
    private OrderItemListener callback;

    public OrderItemViewHolder(@NonNull View itemView, OrderItemListener listener) {
        super(itemView);
        this.callback = listener;
        nameView = itemView.findViewById(R.id.to_odc_order_name);
        statusView = itemView.findViewById(R.id.to_odc_order_status);
        infoView = itemView.findViewById(R.id.to_odc_order_info);
        acceptView = itemView.findViewById(R.id.to_odc_order_accept);
        rejectView = itemView.findViewById(R.id.to_odc_order_reject);
        countDownView = itemView.findViewById(R.id.to_odc_order_count_down);
        acceptErrorView = itemView.findViewById(R.id.to_odc_order_accept_error_msg);
        modifyView = itemView.findViewById(R.id.to_odc_order_modify);

        // One listener serves the content area and all three buttons; onClick tells them apart by
        // view id.
        itemView.findViewById(R.id.odc_content).setOnClickListener(this);
        itemView.findViewById(R.id.to_odc_order_reject).setOnClickListener(this);
        itemView.findViewById(R.id.to_odc_order_accept).setOnClickListener(this);
        itemView.findViewById(R.id.to_odc_order_modify).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OdcOrderItem data = null;
        if (v.getTag() instanceof OdcOrderItem) {
            data = (OdcOrderItem) v.getTag();
        }

        if (data == null) {
            return;
        }

        int id = v.getId();
        if (R.id.odc_content == id) {
            // 点击内容区域不处理
        } else if (R.id.to_odc_order_accept == id) {
            // 接单
            callback.onItemChanged(data, false);
        } else if (R.id.to_odc_order_reject == id) {
            // 拒绝
            callback.onItemAdded(data);
        } else if (R.id.to_odc_order_modify == id) {
            // 修改订单
            callback.onItemRemoved(data);
        }
    }

    public void bindItem(OdcOrderItem item) {
        if (item == null) {
            return;
        }

        nameView.setText(OrderDishUtils.formatActionLabel(item.getAction(), item.getTableName()));

        // setCompoundDrawables draws nothing unless the drawable has bounds, so setBounds comes
        // first. The else branch clears the icon because holders are recycled and could otherwise
        // keep a previous VIP row's icon.
        if (item.getVipCardId() > 0) {
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.nw_odc_member);
            drawable.setBounds(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.dp_18), ResourceUtils.getDimensionPixelSize(R.dimen.dp_15));
            nameView.setCompoundDrawables(null, null, drawable, null);
            nameView.setCompoundDrawablePadding(ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_5));
        } else {
            nameView.setCompoundDrawables(null, null, null, null);
        }
        setStatusText(item, statusView);
        setErrorText(item, acceptErrorView);
        // 订单内容信息
        String infoText = ResourceUtils.getString(R.string.nw_odc_order_info, item.getDishesCount(), OrderDishUtils.formatYuan(item.getAmount()));
        infoView.setText(infoText);
        // 倒计时
        countDownView.setText(WaitingTimeHelper.buildWaitingTime(item.getOrderTime()));

        // onClick reads these tags; without them the buttons would do nothing.
        itemView.setTag(item);
        acceptView.setTag(item);
        rejectView.setTag(item);
        modifyView.setTag(item);

        OdcOrderBaseExtra odcOrderBaseExtra = OrderDishUtils.parseOrderExtra(item.orderBaseExtra);
        // A null parse result counts as neither repeated-pay nor modifiable.
        boolean repayNeed = odcOrderBaseExtra != null && odcOrderBaseExtra.isRepeatedPay ;
        // Both branches set both backgrounds, so a recycled row never keeps another order's
        // highlighted button.
        if (repayNeed) {
            // 重复支付：拒绝按钮使用推荐样式
            acceptView.setBackgroundResource(R.drawable.nw_odc_ops);
            rejectView.setBackgroundResource(R.drawable.nw_odc_ops_recommend);
        } else {
            // 接单按钮使用推荐样式
            acceptView.setBackgroundResource(R.drawable.nw_odc_ops_recommend);
            rejectView.setBackgroundResource(R.drawable.nw_odc_ops);
        }
        boolean modifiable = odcOrderBaseExtra != null && odcOrderBaseExtra.modifiable;
        // Visibility is set in both directions for the same reuse reason.
        modifyView.setVisibility(modifiable ? View.VISIBLE : View.GONE);
    }
}
