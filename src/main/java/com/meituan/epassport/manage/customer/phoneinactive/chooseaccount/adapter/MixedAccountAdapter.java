/*
 * Lists two groups of accounts, each under its own header: the can header at position 0, the can
 * rows next, then the zong header and the zong rows. getItemViewType works out all four row kinds
 * from the size of canAccounts. bindItem gives each item row a combined index, with can accounts
 * first and zong accounts after them. That combined index is the row's tag and the value
 * onItemClick stores as the selection. getSelectedAccount splits it back into the right list.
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

public class MixedAccountAdapter extends BaseAccountAdapter {

    private static final int TYPE_HEADER_CAN = 1;
    private static final int TYPE_HEADER_ZONG = 2;
    private static final int TYPE_ITEM_CAN = 3;
    private static final int TYPE_ITEM_ZONG = 4;

    /**
     * A combined index over canAccounts followed by zongAccounts; -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    private final List<AccountInfo> canAccounts = new ArrayList<>();
    private final List<AccountInfo> zongAccounts = new ArrayList<>();
    private String canHeader, zongHeader;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((AccountViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public MixedAccountAdapter(List<AccountInfo> canAccounts,
                               List<AccountInfo> zongAccounts,
                               String canHeader, String zongHeader) {
        // Both lists are copied into this adapter's own lists.
        this.canAccounts.addAll(canAccounts);
        this.zongAccounts.addAll(zongAccounts);
        this.canHeader = canHeader;
        this.zongHeader = zongHeader;
    }

    @NonNull
    public AccountViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER_CAN:
            case TYPE_HEADER_ZONG:
                // Both header kinds share one layout; bindItem sets their text according to the
                // row type.
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.customer_account_list_dialog_header, parent, false);
                return new AccountViewHolder(headerView);
            case TYPE_ITEM_CAN:
            case TYPE_ITEM_ZONG:
            default:
                View item = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.customer_account_list_dialog_item, parent, false);
                // Only item rows get a click listener, so headers cannot be selected.
                item.setOnClickListener(new MixedItemClickListener(this));
                return new AccountViewHolder(item);
        }
    }

    final void onItemClick(View view) {
        // The tag holds the combined index set in bindItem; tapping the row that is already
        // selected does nothing.
        Integer position = (Integer) view.getTag();
        if (selectedPosition != position) {
            selectedPosition = position;
            // Rebinding all rows clears the check on the row selected before, in either group.
            notifyDataSetChanged();
        }
    }

    public void bindItem(@NonNull AccountViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER_CAN) {
            ((TextView) holder.itemView.findViewById(R.id.header)).setText(canHeader);
        } else if (type == TYPE_HEADER_ZONG) {
            ((TextView) holder.itemView.findViewById(R.id.header)).setText(zongHeader);
        } else if (type == TYPE_ITEM_CAN) {
            // One header comes before the can rows, so position 1 is can index 0.
            int itemPosition = position - 1;
            holder.itemView.findViewById(R.id.select_icon)
                    .setSelected(itemPosition == selectedPosition);
            TextView tv = holder.itemView.findViewById(R.id.name);
            tv.setText(canAccounts.get(itemPosition).getCustomerName());
            holder.itemView.setTag(itemPosition);
        } else if (type == TYPE_ITEM_ZONG) {
            // Skip both headers; the index spans both lists
            int itemPosition = position - 2;
            holder.itemView.findViewById(R.id.select_icon)
                    .setSelected(itemPosition == selectedPosition);
            TextView tv = holder.itemView.findViewById(R.id.name);
            // Example with 2 can and 3 zong accounts: positions 4 to 6 give combined indices 2 to
            // 4, which become zong indices 0 to 2.
            tv.setText(zongAccounts.get(itemPosition - canAccounts.size()).getCustomerName());
            holder.itemView.setTag(itemPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows hold the headers, so 2 can and 3 zong accounts give 7 rows.
        return canAccounts.size() + zongAccounts.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The zong header comes right after the last can row. With 2 can accounts it is at
        // position 3, so positions 1 and 2 are can items and positions 4 onward are zong items.
        int zongStart = canAccounts.size() + 1;
        if (position == 0) {
            return TYPE_HEADER_CAN;
        } else if (position == zongStart) {
            return TYPE_HEADER_ZONG;
        } else if (position < zongStart) {
            return TYPE_ITEM_CAN;
        } else {
            return TYPE_ITEM_ZONG;
        }
    }

    @Nullable
    @Override
    public AccountInfo getSelectedAccount() {
        // A combined index below canAccounts.size() is a can index; otherwise that size is
        // subtracted to get a zong index. With 2 can accounts, a selection of 3 returns
        // zongAccounts[1]. A value of -1 or one past the end returns null.
        if (selectedPosition >= 0 && selectedPosition < canAccounts.size()) {
            return canAccounts.get(selectedPosition);
        } else if (selectedPosition >= canAccounts.size() &&
                selectedPosition < canAccounts.size() + zongAccounts.size()) {
            return zongAccounts.get(selectedPosition - canAccounts.size());
        }
        return null;
    }
}
