/*
 * RecyclerView adapter for the order detail list in which each OrderItemVO's type picks the
 * holder: 3 gives order info, 2 a goods line, and any other value a goods title. The chosen holder
 * binds the whole VO. Goods lines report ids derived from their goods UUID, so when stable ids are
 * enabled a line keeps its identity across redraws.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.waiter.order.holder.GoodsItemHolder;
import com.sankuai.ng.business.shoppingcart.waiter.order.holder.GoodsTitleHolder;
import com.sankuai.ng.business.shoppingcart.waiter.order.holder.OrderInfoHolder;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Starts as an empty list so the count and type queries work before the first setItems.
     */
    private List<OrderItemVO> items = new ArrayList<>();

    private View.OnClickListener itemClickListener;


    public OrderItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept by reference rather than copied; later edits to it appear only
     * after another notify call.
     */
    public void setItems(List<OrderItemVO> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * The listener reaches holders only at creation and only goods-line holders get it, so it
     * should be set before the first layout.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return OrderInfoHolder.create(context, parent);
        } else if (viewType == 2) {
            return GoodsItemHolder.create(context, parent, itemClickListener);
        } else {
            return GoodsTitleHolder.create(context, parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions return the position itself rather than reading the list.
        if (position < 0 || position >= items.size()) {
            return position;
        }
        // Only goods lines with data get an id from the UUID hash; titles, order info and lines
        // without data use their position.
        if (2 == getItemViewType(position)) {
            IGoods item = (IGoods) items.get(position).getData();
            if (item != null) {
                return item.getUUID().hashCode();
            }
        }
        return position;
    }
}
