package com.sankuai.ng.business.callnumber.call;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.bean.CNOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表页（叫号取餐、历史订单共用）：列出订单的取餐号与叫号状态，顶部显示正在叫的号
 */
public abstract class CfnOrderListFragment extends CfnSubFragment {

    private final List<CNOrder> orders = new ArrayList<>();
    private final OrderAdapter adapter = new OrderAdapter();
    private TextView numberView;
    private TextView messageView;

    @Override
    public int getLayoutId() {
        return R.layout.cfn_order_list_fragment;
    }

    @Override
    public void initView() {
        numberView = (TextView) findView(R.id.cfn_order_list_number);
        messageView = (TextView) findView(R.id.cfn_order_list_message);
        RecyclerView list = (RecyclerView) findView(R.id.cfn_order_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    /**
     * A non-empty message (e.g. no orders, load failed) is shown above the list.
     */
    protected void showOrders(List<CNOrder> cnOrderList, String message) {
        orders.clear();
        if (cnOrderList != null) {
            orders.addAll(cnOrderList);
        }
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    protected void refreshOrders() {
        adapter.notifyDataSetChanged();
    }

    protected void updateNumber(String callNumberStr) {
        if (numberView == null) {
            return;
        }
        numberView.setText(callNumberStr);
        numberView.setVisibility(callNumberStr == null || callNumberStr.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private class OrderAdapter extends RecyclerView.Adapter<OrderHolder> {
        @NonNull
        @Override
        public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OrderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cfn_item_order_number, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
            CNOrder order = orders.get(position);
            holder.pickupNo.setText(order.getPickupNo());
            holder.state.setText(order.getCallState() == null ? "" : order.getCallState().getDesc());
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }

    private static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView pickupNo;
        final TextView state;

        OrderHolder(View itemView) {
            super(itemView);
            pickupNo = itemView.findViewById(R.id.cfn_item_order_pickup_no);
            state = itemView.findViewById(R.id.cfn_item_order_state);
        }
    }
}
