/*
 * RecyclerView adapter for the waiter cart list, where each CartGoodsItemVO's getType picks the
 * holder class that createHolder builds, and binding hands the VO to that holder's bind. Listener
 * fields are copied into holders only when they are created. setItems swaps the whole list, while
 * updateItemData and updateOrderComment patch the single type-5 or type-6 row in place and rebind
 * only that row.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsViewCallback;
import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.cart.ShoppingCartContract;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SummaryPriceVO;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.CartGoodsHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.CartGoodsItemHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.GroupTitleHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.InputTableCardHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.MemberLoginHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.OrderedGoodsItemHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.PriceTotalHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.ServiceFeeHolder;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CartAdapter extends RecyclerView.Adapter {
    /**
     * Given to CartGoodsItemHolder instances as their cart operator; not otherwise used by the
     * adapter.
     */
    private ShoppingCartContract.Presenter priceChangeListener;
    /**
     * Given to CartGoodsItemHolder instances as their weight listener.
     */
    private GoodsCallback goodsSelectListener;
    /**
     * Operation listener for both cart goods and ordered goods holders; the tag listener below is
     * shared the same way.
     */
    private GoodsCallback goodsChangeListener;
    private GoodsViewCallback goodsClickListener;
    private View.OnClickListener addGoodsClickListener;
    private PriceTotalHolder.PriceTotalListener remarkListener;
    private InputTableCardHolder.OnCardNoClickListener quantityListener;
    private Context context;
    /**
     * Rows in display order; this list must not be null, since the count, type and bind lookups
     * read it directly.
     */
    private List<CartGoodsItemVO> items = new ArrayList<>();

    public CartAdapter(Context context) {
        this.context = context;
    }

    public void setGoodsClickListener(GoodsViewCallback goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    public void setGoodsSelectListener(GoodsCallback goodsSelectListener) {
        this.goodsSelectListener = goodsSelectListener;
    }

    public void setPriceChangeListener(ShoppingCartContract.Presenter priceChangeListener) {
        this.priceChangeListener = priceChangeListener;
    }

    public void setGoodsChangeListener(GoodsCallback goodsChangeListener) {
        this.goodsChangeListener = goodsChangeListener;
    }

    public void setRemarkListener(PriceTotalHolder.PriceTotalListener remarkListener) {
        this.remarkListener = remarkListener;
    }

    public void setQuantityListener(InputTableCardHolder.OnCardNoClickListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    public void setAddGoodsClickListener(View.OnClickListener addGoodsClickListener) {
        this.addGoodsClickListener = addGoodsClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it show only after
     * another notify; every row is refreshed.
     */
    public void setItems(List<CartGoodsItemVO> goodsItems) {
        this.items = goodsItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

       return createHolder(parent, viewType);
    }

    /**
     * Builds a fresh holder for a row type and wires in the listener fields as they are at this
     * moment; setting a listener afterwards does not reach holders already built.
     */
    @NonNull
    public ItemViewHolder createHolder(@NonNull ViewGroup parent, int type) {
        // Cases match by value, so the default branch placed before case 2 still catches only
        // types with no case of their own.
        switch (type) {
            case 5:
                return InputTableCardHolder.create(context, parent).setListener(quantityListener);
            case 3:
                return GroupTitleHolder.create(context, parent);
            default: {
                // every type without its own case is shown as a cart goods item
                CartGoodsHolder viewHolder = CartGoodsItemHolder.create(context, parent);
                viewHolder.setOperationListener(goodsChangeListener);
                viewHolder.setTagListener(goodsClickListener);
                // Only the plain cart item holder gets the cart operator and weight listener;
                // ordered goods holders in case 2 get just the operation and tag listeners.
                if (viewHolder instanceof CartGoodsItemHolder) {
                    CartGoodsItemHolder holder = (CartGoodsItemHolder) viewHolder;
                    holder.setCartOperator(priceChangeListener);
                    holder.setWeightListener(goodsSelectListener);
                }
                return viewHolder;
            }
            case 2: {
                CartGoodsHolder viewHolder = OrderedGoodsItemHolder.create(context, parent);
                viewHolder.setOperationListener(goodsChangeListener);
                viewHolder.setTagListener(goodsClickListener);
                return viewHolder;
            }
            case 7:
                // A null from MemberLoginHolder.create fails here with NullPointerException rather
                // than later inside RecyclerView.
                return Objects.requireNonNull(MemberLoginHolder.create(context, parent, addGoodsClickListener));
            case 4:
                return ServiceFeeHolder.create(context, parent);
            case 6:
                return PriceTotalHolder.create(context, parent).setListener(remarkListener);
        }
    }

    public void bindHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because createHolder only returns ItemViewHolder subtypes.
        bindHolder((ItemViewHolder) holder, i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Sets the data of the one type-5 row and rebinds only that row; a null list or no type-5 row
     * does nothing, and findSingle throws IllegalStateException if two or more type-5 rows exist.
     */
    public void updateItemData(String data) {
        Stream.ofNullable(items)
                .filter(item -> isType5(item))
                .findSingle()
                .ifPresent(item -> setItemData(data, item));
    }

    static boolean isType5(CartGoodsItemVO item) {
        return item.getType() == 5;
    }

    /**
     * indexOf returns the first position whose VO equals this one, for example 4, and only that
     * row is rebound.
     */
    final void setItemData(String data, CartGoodsItemVO item) {
        item.setData(data);
        notifyItemChanged(items.indexOf(item));
    }

    /**
     * Same single-row lookup as updateItemData, for the type-6 row, whose data must be a
     * SummaryPriceVO or the cast below throws ClassCastException.
     */
    public void updateOrderComment(String orderComment) {
        Stream.ofNullable(items)
                .filter(item -> isType6(item))
                .findSingle()
                .ifPresent(item -> setOrderComment(orderComment, item));
    }

    static boolean isType6(CartGoodsItemVO item) {
        return item.getType() == 6;
    }

    private void setOrderComment(String orderComment, CartGoodsItemVO item) {
        ((SummaryPriceVO) item.getData()).orderComment = orderComment;
        notifyItemChanged(items.indexOf(item));
    }

    /**
     * Types 1 and 2 with goods use the goods UUID's hashCode, so the same goods keeps its id when
     * rows shift; other rows and out-of-range positions use the position. Example: a type-1 row at
     * 3 returns its UUID hash, a type-6 row at 3 returns 3.
     */
    @Override
    public long getItemId(int position) {
        if (position >= 0 && position < items.size()) {
            if(2 == getItemViewType(position)
                    || 1 == getItemViewType(position)){
                IGoods iGoods = items.get(position).getIGoods();
                return iGoods != null ? iGoods.getUUID().hashCode() : position;
            }
            return position;
        }
            return position;
    }
}
