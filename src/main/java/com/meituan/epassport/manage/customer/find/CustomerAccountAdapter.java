/*
 * Lists customer accounts in a RecyclerView and lets the user pick one. A row click goes through
 * AccountItemClickListener to onItemClick, which records the position in selectedPosition, tells
 * the OnAccountSelectListener and rebinds every row. onBindViewHolder then highlights only that
 * row. Accounts whose isSubmit is true cannot be picked and are drawn with faded text.
 */
package com.meituan.epassport.manage.customer.find;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;

import java.util.List;

/**
 * 账号展示列表
 */
public class CustomerAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional. When it is null, a pick still updates the selection but notifies no one.
     */
    private OnAccountSelectListener itemSelectListener;

    public CustomerAccountAdapter(Activity activity, List<CustomerAccountInfo.AccountInfo> accountInfos) {
        context = activity;
        accounts = accountInfos;
    }

    /**
     * Resets to no selection and rebinds every row, so no check icon stays visible.
     */
    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public interface OnAccountSelectListener {
        void onAccountSelected(CustomerAccountInfo.AccountInfo account);
    }

    public void setOnItemSelectListener(OnAccountSelectListener listener) {
        itemSelectListener = listener;
    }

    /**
     * Index into accounts of the picked row, or -1 when none is picked. onBindViewHolder compares
     * each position against it.
     */
    private int selectedPosition = -1;
    private Context context;
    private List<CustomerAccountInfo.AccountInfo> accounts;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_account_list_item, parent, false);
        final AccountViewHolder holder = new AccountViewHolder(view);
        // The listener keeps the holder rather than a position, so the click reads the row's
        // current position; a position captured here would go stale once items move.
        holder.itemView.setOnClickListener(new AccountItemClickListener(this, holder));
        return holder;
    }

    void onItemClick(AccountViewHolder holder, View v) {
        // NO_POSITION is returned when the row is being removed or the data changed since the last
        // layout, and such a click is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }

        // A row with a pending submission is rejected with a centered toast and leaves
        // selectedPosition unchanged.
        if (accounts.get(pos) != null && accounts.get(pos).isSubmit()) {
            ToastUtils.showCenteredToast(context, "该账号有待审核的变更申请，请勿重复提交");
            return;
        }

        selectedPosition = pos;
        if (itemSelectListener != null) {
            itemSelectListener.onAccountSelected(accounts.get(selectedPosition));
        }
        // notifyDataSetChanged below rebinds all rows, so the previously picked row loses its icon
        // and its container highlight.
        holder.selectIcon.setVisibility(View.VISIBLE);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (accounts != null && accounts.size() > position) {
            CustomerAccountInfo.AccountInfo account = accounts.get(position);
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            viewHolder.titleView.setText(account.getLogin());
            viewHolder.phoneView.setText(account.getPhone());
            // A row with isSubmit true never shows as selected, even if selectedPosition points at
            // it.
            if (position == selectedPosition && !account.isSubmit()) {
                viewHolder.container.setSelected(true);
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.container.setSelected(false);
                viewHolder.selectIcon.setVisibility(View.GONE);
            }
            setTextColorAlpha(viewHolder.titleView, !account.isSubmit());
            setTextColorAlpha(viewHolder.phoneView, !account.isSubmit());
            setTextColorAlpha(viewHolder.bindPhoneTitleView, !account.isSubmit());
        }
    }

    /**
     * Keeps the current RGB and sets the alpha outright instead of scaling it, so rebinding a
     * recycled view never fades it further. For example, 0xFF333333 on a submitted row becomes
     * 0x64333333, since 100 is 0x64.
     */
    private void setTextColorAlpha(TextView textView, boolean isNotSubmit) {
        int color = textView.getCurrentTextColor();
        if (isNotSubmit) {
            textView.setTextColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
        } else {
            textView.setTextColor(Color.argb(100, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        TextView titleView;
        TextView phoneView;
        ImageView selectIcon;
        TextView bindPhoneTitleView;

        public AccountViewHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.custom_item);
            titleView = view.findViewById(R.id.item_title);
            phoneView = view.findViewById(R.id.phone_number);
            selectIcon = view.findViewById(R.id.select_icon);
            bindPhoneTitleView = view.findViewById(R.id.bind_phone_title);
        }
    }


}
