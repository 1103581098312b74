/*
 * Lists one group of accounts under a single header row at position 0, with account rows from
 * position 1 onward. The header text is set when its holder is created. Each item row is bound
 * with the account name and tagged with its index in the accounts list. A tap goes through
 * HeaderItemClickListener to onItemClick, which stores that index as the selection that
 * getSelectedAccount reads.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class HeaderAccountAdapter extends BaseAccountAdapter {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * An index into accounts, not an adapter position; -1 means nothing has been picked yet.
     */
    private int selectedPosition = -1;
    private final List<AccountInfo> accounts = new ArrayList<>();
    private final String headerText;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((AccountViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public HeaderAccountAdapter(List<AccountInfo> accounts, String headerText) {
        // The caller's list is copied, so later changes to it do not appear here.
        this.accounts.addAll(accounts);
        this.headerText = headerText;
    }

    @NonNull
    public AccountViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header text is set here, once, because bindItem skips the header row.
        if (viewType == TYPE_HEADER) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.customer_account_list_dialog_header, parent, false);
            ((TextView) headerView.findViewById(R.id.header)).setText(headerText);
            return new AccountViewHolder(headerView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.customer_account_list_dialog_item, parent, false);
            // Only item rows get a click listener, so the header can never become the selection.
            itemView.setOnClickListener(new HeaderItemClickListener(this));
            return new AccountViewHolder(itemView);
        }
    }

    final void onItemClick(View view) {
        // The tag is the list index set in bindItem; tapping the row that is already selected
        // changes nothing.
        Integer position = (Integer) view.getTag();
        if (selectedPosition != position) {
            selectedPosition = position;
            // A full refresh rebinds every row, which clears the checked icon on the row selected
            // before.
            notifyDataSetChanged();
        }
    }

    public void bindItem(@NonNull AccountViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Position 0 is the header, so items are shifted by one
            Integer itemPosition = position - 1;
            holder.itemView.findViewById(R.id.select_icon).setSelected(itemPosition == selectedPosition);
            TextView tv = holder.itemView.findViewById(R.id.name);
            tv.setText(accounts.get(itemPosition).getCustomerName());
            // Example: adapter position 3 binds accounts[2] and is tagged 2, and a tap on it
            // stores 2 as selectedPosition.
            holder.itemView.setTag(itemPosition);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row holds the header, so three accounts give four rows.
        return accounts.size() + 1;
    }

    @Nullable
    @Override
    public AccountInfo getSelectedAccount() {
        // The bounds check returns null for the starting value of -1.
        return selectedPosition >= 0 && selectedPosition < accounts.size() ?
                accounts.get(selectedPosition) :
                null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }
}
