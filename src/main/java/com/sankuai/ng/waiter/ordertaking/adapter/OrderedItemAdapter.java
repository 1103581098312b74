/*
 * Backs the RecyclerView of completed orders, with one extra footer row after the items that shows
 * the load-more state and asks for the next page through RefreshListener when tapped. Pages arrive
 * through appendItems, which skips orders whose order number is already listed, using
 * ValidOrderItemPredicate, OrderNoExtractor and NotInSetPredicate as stream steps. Item rows are
 * bound by OrderedItemViewHolder, and a tap on a row passes its tagged item to the optional click
 * listener.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.interfaces.RefreshListener;
import com.sankuai.ng.waiter.ordertaking.view.FooterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @description: 点菜-完成的点单列表
 */
public class OrderedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2; // 脚布局

    private Context context;
    private List<OdcOrderItem> items;
    /**
     * Passed to the footer on each bind; setLoadMoreStatus changes it without notifying, so the
     * footer shows a new status only once it is rebound.
     */
    private int loadMoreStatus = 1;

    private OnOrderedItemClickListener itemClickListener;

    private RefreshListener callback;

    public OrderedItemAdapter(Context context, RefreshListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always takes the last position. Example: with 3 items the count is 4 and
        // position 3 is the footer; with no list there is one row, and position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (TYPE_FOOTER == viewType) {
            FooterView footerView = new FooterView(parent.getContext(), 2);
            return new OdcSimpleViewHolder(footerView);
        }
        View view = inflate.inflate(R.layout.ordertaking_adapter_odced_item, parent, false);
        return new OrderedItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (TYPE_FOOTER == itemViewType) {
            FooterView footerView = null;
            if (holder.itemView instanceof FooterView) {
                footerView = (FooterView) holder.itemView;
            }
            if (footerView != null) {
                footerView.setStatus(loadMoreStatus);
                footerView.setOnClickLoadMoreListener(loadMoreClickListener);
            }
            return;
        }

        OrderedItemViewHolder holderItem = null;
        if (holder instanceof OrderedItemViewHolder) {
            holderItem = (OrderedItemViewHolder) holder;
        }

        if (holderItem == null) {
            return;
        }

        // Only positions below items.size() reach here, because the count adds exactly one footer
        // row and that row returns above.
        OdcOrderItem item = items.get(position);
        holderItem.itemView.setTag(item);
        holderItem.itemView.setOnClickListener(this);
        holderItem.bindItem(item);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() + 1 : 1;
    }

    /**
     * 添加更多点菜单，已有的订单号不重复添加
     *
     * @param isRefresh 是否清空后重新添加
     */
    public void appendItems(OdcOrderItemList itemList, boolean isRefresh) {
        // itemList must be non-null. An empty incoming list clears the old rows on a refresh
        // and otherwise changes nothing.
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

        List<OdcOrderItem> odcOrderItems = itemList.getItemList();

        // Deduplication runs only against rows already held; after a refresh the list is empty, so
        // the page is added whole, and duplicates inside one incoming page are not filtered.
        // Existing rows that fail the validity check are dropped from the lookup first, so
        // getOrderNo is never called on them.
        if (!CollectionUtils.isEmpty(items)) {
            Set<String> orderNoSet = Stream.of(items).filter(ValidOrderItemPredicate.INSTANCE)
                    .map(OrderNoExtractor.INSTANCE).collect(Collectors.toSet());
            // Example: rows with order numbers A and B plus incoming A and C let only C pass,
            // giving A, B, C. Null incoming items are dropped too.
            odcOrderItems = Stream.of(odcOrderItems).filter(new NotInSetPredicate(orderNoSet)).toList();
        }

        // No change notification is sent here; the caller must refresh the view.
        items.addAll(odcOrderItems);
    }

    /**
     * 是否不为无效订单
     */
    static boolean isNotInvalid(OdcOrderItem obj) {
        // An item counts as valid when EmptyUtils.isEmptyObject does not report it as empty;
        // ValidOrderItemPredicate uses this check.
        return !EmptyUtils.isEmptyObject(obj);
    }

    /**
     * 是否不在集合内
     */
    static boolean isNotInSet(Set collect, OdcOrderItem value) {
        // The set holds order numbers, so the lookup uses value.getOrderNo(); null items are
        // rejected before that call.
        return value != null && !collect.contains(value.getOrderNo());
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

    // 加载更多点单事件
    private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a RefreshListener, footer taps do nothing.
            if (callback != null) {
                callback.onRefresh2();
            }

        }
    };

    public void setLoadMoreStatus(int status) {
        this.loadMoreStatus = status;
    }

    public boolean isEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    public interface OnOrderedItemClickListener {
        void onItemClick(OdcOrderItem order);
    }

    public void setOnItemClickListener(OnOrderedItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
