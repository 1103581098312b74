package com.sankuai.erp.waiter.ng.checkoutnew.ng;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.waiter.adapter.listener.OnItemClickListener;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;

import java.util.ArrayList;
import java.util.List;

/**
 * The member coupons and benefits used on the order, one row each; a tap asks to take it back.
 */
public class CouponDetailAdapter extends RecyclerView.Adapter<CouponDetailAdapter.Holder> {
    private final List<CouponItem> items = new ArrayList<>();
    private OnItemClickListener<CouponItem> onItemClickListener;

    public CouponDetailAdapter(List<CouponItem> items) {
        setData(items);
    }

    public void setData(List<CouponItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CouponItem> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final CouponItem item = items.get(position);
        holder.text.setText(item.name + "  -" + MoneyUtils.formatYuanWithSymbol(item.amount));
        holder.text.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }

    /** A member discount of the order: its name and amount (cents). */
    public static class CouponItem {
        public final OrderDiscount discount;
        public final String name;
        public final long amount;

        public CouponItem(OrderDiscount discount, String name, long amount) {
            this.discount = discount;
            this.name = name;
            this.amount = amount;
        }
    }
}
