package com.sankuai.erp.waiter.ng.checkoutnew.ng;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.waiter.adapter.listener.OnItemClickListener;
import com.sankuai.erp.waiter.ng.checkoutnew.main.PayTypeVO;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways of paying offered at checkout, one row each; the stored-value row shows the member's
 * balance. The list given is kept (not copied), so changes to it show after a notify.
 */
public class PayEntryAdapter extends RecyclerView.Adapter<PayEntryAdapter.Holder> {
    private final Context context;
    private List<PayTypeVO> payTypes;
    private String balance;
    private OnItemClickListener<PayTypeVO> onItemClickListener;

    public PayEntryAdapter(Context context, List<PayTypeVO> payTypes) {
        this.context = context;
        this.payTypes = payTypes == null ? new ArrayList<>() : payTypes;
    }

    public void setData(List<PayTypeVO> data) {
        this.payTypes = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** The member's balance text, shown on the stored-value row. */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setOnItemClickListener(OnItemClickListener<PayTypeVO> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return payTypes.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context != null ? context : parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final PayTypeVO payType = payTypes.get(position);
        String name = payType.alias != null ? payType.alias
                : payType.paymentsTO != null ? payType.paymentsTO.getName() : "";
        if (balance != null && payType.paymentsTO != null && payType.paymentsTO.getTypeId() == PayTypeEnum.CRM_STORE_PAY.getTypeId()) {
            name = name + "  " + balance;
        }
        holder.text.setText(name);
        if (payType.iconId != 0) {
            holder.text.setCompoundDrawablesWithIntrinsicBounds(payType.iconId, 0, 0, 0);
        } else {
            holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.text.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), payType);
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
