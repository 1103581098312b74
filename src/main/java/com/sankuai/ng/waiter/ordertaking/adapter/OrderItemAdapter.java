/*
 * Backs a RecyclerView of pending orders: every row uses one layout and an OrderItemViewHolder
 * that receives the shared OrderItemListener for its action buttons. Rows come from appendItems,
 * which adds a page or replaces the list on refresh, and leave through removeItem, which also
 * animates the removal. A tap on a whole row goes through the adapter's own onClick, which reads
 * the item stored as the row's tag and forwards it to the optional row listener.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.interfaces.OrderItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待处理订单列表
 */
public class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2; // 脚布局

    private Context context;
    /**
     * Null until the first non-empty appendItems; getItemCount and isEmpty treat null as an empty
     * list.
     */
    private List<OdcOrderItem> items;
    private OnOrderItemClickListener itemClickListener;

    private OrderItemListener callback;

    public OrderItemAdapter(Context context, OrderItemListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // There is no footer here, so onCreateViewHolder builds an item row whatever viewType it
        // is given.
        return TYPE_ITEM;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.ordertaking_adapter_odc_item, parent, false);
        return new OrderItemViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder holderItem = null;
        if (holder instanceof OrderItemViewHolder) {
            holderItem = (OrderItemViewHolder) holder;
        }

        if (holderItem == null) {
            return;
        }

        OdcOrderItem item = items.get(position);
        // The tag lets onClick recover the item without a position lookup, and it is reset on each
        // bind because holders are reused.
        holderItem.itemView.setTag(item);
        holderItem.itemView.setOnClickListener(this);
        holderItem.bindItem(item);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 从待处理单中移除单条
     */
    public void removeItem(OdcOrderItem item) {
        if (item == null || CollectionUtils.isEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            OdcOrderItem itemTmp = items.get(i);
            if (itemTmp == null) {
                continue;
            }
            // 同一对象或taskId相同时删除
            if (item == itemTmp || item.getTaskId() == itemTmp.getTaskId()) {
                // Only the first match is removed, and the break also stops iterating over indexes
                // that have just shifted; notifyItemRemoved animates just that row instead of
                // rebinding all of them.
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * 添加更多点菜单
     *
     * @param isRefresh 是否清空后重新添加
     */
    public void appendItems(OdcOrderItemList itemList, boolean isRefresh) {
        // itemList itself must be non-null. Unlike removeItem, this method sends no change
        // notification, so the caller has to refresh the view afterwards. An empty page clears the
        // old rows only on refresh and is otherwise ignored.
        if (CollectionUtils.isEmpty(itemList.getItemList())) {
            if (isRefresh && items != null) {
                items.clear();
            }
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        } else if (isRefresh) {
            items.clear();
        }

        // Example: 3 rows are held and a page of 2 arrives; with isRefresh false there are 5 rows,
        // with isRefresh true only the 2 new ones remain.
        items.addAll(itemList.getItemList());
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener == null) {
            return;
        }
        if (v.getTag() != null && v.getTag() instanceof OdcOrderItem) {
            OdcOrderItem item = (OdcOrderItem) v.getTag();
            itemClickListener.onItemClick(item);
        }
    }

    public boolean isEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    public interface OnOrderItemClickListener {
        void onItemClick(OdcOrderItem order);
    }

    public void setOnItemClickListener(OnOrderItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
