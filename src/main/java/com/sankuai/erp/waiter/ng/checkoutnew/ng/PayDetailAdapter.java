package com.sankuai.erp.waiter.ng.checkoutnew.ng;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.waiter.adapter.listener.OnItemClickListener;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments made on the order so far: way of paying and amount, one row each.
 */
public class PayDetailAdapter extends RecyclerView.Adapter<PayDetailAdapter.Holder> {
    private final List<OrderPay> pays = new ArrayList<>();
    private OnItemClickListener<OrderPay> onItemClickListener;

    public PayDetailAdapter(List<OrderPay> pays) {
        setData(pays);
    }

    public void setData(List<OrderPay> data) {
        pays.clear();
        if (data != null) {
            pays.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<OrderPay> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return pays.size();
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
        final OrderPay pay = pays.get(position);
        holder.text.setText((pay.payTypeName == null ? "" : pay.payTypeName) + "  " + MoneyUtils.formatYuanWithSymbol(pay.payed));
        holder.text.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), pay);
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
}
