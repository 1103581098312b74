/*
 * Lists accounts as plain selectable rows with no header, so adapter positions and list indices
 * are the same. Each bound row is tagged with its position. A tap goes through
 * SingleItemClickListener to onItemClick, which stores that position as the selection that
 * getSelectedAccount returns.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo.AccountInfo;
import com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.AccountViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SingleAccountAdapter extends BaseAccountAdapter {

    /**
     * Stays -1 until the first tap, and getSelectedAccount returns null until then.
     */
    private int selectedPosition = -1;
    private final List<AccountInfo> accounts = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((AccountViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SingleAccountAdapter(List<AccountInfo> accounts) {
        // The caller's list is copied into this adapter's own list.
        this.accounts.addAll(accounts);
    }

    @NonNull
    public AccountViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View textView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_account_list_dialog_item, parent, false);
        // This adapter has only one row type, so every row is selectable.
        textView.setOnClickListener(new SingleItemClickListener(this));
        return new AccountViewHolder(textView);
    }

    final void onItemClick(View view) {
        // Unboxes the tag set in bindItem; another tap on the row already selected is ignored.
        int position = (int) view.getTag();
        if (selectedPosition != position) {
            selectedPosition = position;
            // A full refresh makes the old row lose its checked icon and the new row gain it.
            notifyDataSetChanged();
        }
    }

    public void bindItem(@NonNull AccountViewHolder holder, int position) {
        holder.itemView.findViewById(R.id.select_icon).setSelected(position == selectedPosition);
        TextView tv = holder.itemView.findViewById(R.id.name);
        tv.setText(accounts.get(position).getCustomerName());
        // The tag is set again on each bind because RecyclerView reuses row views at different
        // positions.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public AccountInfo getSelectedAccount() {
        return selectedPosition >= 0 && selectedPosition < accounts.size() ?
                accounts.get(selectedPosition) :
                null;
    }
}
