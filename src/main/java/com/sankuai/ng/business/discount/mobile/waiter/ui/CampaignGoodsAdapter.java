/*
 * Flattens a list of goods groups into grid rows: a header row for each group with a positive id,
 * then one row per item. getItemAt walks that layout to map a position to a group or an item.
 * getItemViewType turns the result into a view type, onCreateViewHolder maps that type to one of
 * four holders, and onBindViewHolder binds by holder class. Header and empty-message rows span the
 * whole grid width through the lookup installed in onAttachedToRecyclerView. Item holders get the
 * CartItemOperator, so taps inside a row act on it directly.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.discount.presenter.CartItemOperator;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGroup;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public class CampaignGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    public static final String TAG = "CampaignGoodsAdapter";

    private List<CartItemGoods> goodsGroups;

    /**
     * Handed to each combo-item and weight-goods holder.
     */
    private CartItemOperator presenter;

    public CampaignGoodsAdapter(Context context, CartItemOperator presenter) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types map to holders as 0 group header, 1 combo item, 2 empty message and 4 weight
        // goods.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = new GroupHeaderViewHolder(inflater.inflate(R.layout.discount_campaign_goods_header, parent, false));
                break;
            case 1:
                viewHolder = new ComboItemViewHolder(inflater.inflate(R.layout.discount_campaign_goods_item, parent, false), presenter);
                break;
            case 2:
                viewHolder = new EmptyMessageViewHolder(inflater.inflate(R.layout.discount_campaign_goods_empty, parent, false));
                break;
            case 4:
                viewHolder = new WeightGoodsViewHolder(inflater.inflate(R.layout.discount_campaign_weight_goods_item, parent, false), presenter);
                break;
            default:
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // A CartItem supplies its own type, so its getType must give a value onCreateViewHolder
        // handles. A CartItemGroup is a header (0), and anything else, including null past the
        // end, is treated as an item (1).
        Object item = getItemAt(position);
        if (item instanceof CartItem) {
            CartItem cartItem = (CartItem) item;
            itemViewType = cartItem.getType();
        } else if (item instanceof CartItemGroup) {
            itemViewType = 0;
        } else {
            itemViewType = 1;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by the view type, decides which cast runs, so getItemAt must
        // return the matching kind of object for this position.
        if (position >= 0 && position < getItemCount()) {
            if (holder instanceof WeightGoodsViewHolder) {
                CartItem cartItem = (CartItem) getItemAt(position);
                ((WeightGoodsViewHolder) holder).bind(cartItem);
            }
            // 绑定商品
            if (holder instanceof ComboItemViewHolder) {
                CartItem cartItem = (CartItem) getItemAt(position);
                ((ComboItemViewHolder) holder).bind(cartItem);
            }

            // 绑定商品分组
            if (holder instanceof GroupHeaderViewHolder) {
                CartItemGoods goodsGroup = (CartItemGoods) getItemAt(position);
                ((GroupHeaderViewHolder) holder).bind(goodsGroup);
            }

            // bind 空提示消息
            if (holder instanceof EmptyMessageViewHolder) {
                // Empty-message rows are bound only when the row object is a CartItem.
                Object item = getItemAt(position);
                if (item instanceof CartItem) {
                    CartItem cartItem = (CartItem) item;
                    ((EmptyMessageViewHolder) holder).bind(cartItem);
                }
            }
        }
    }

    /**
     * Walks from the first group on every call, so cost grows with position. Example: group A (id
     * 5, two items), then group B (id 7, one item). Positions 0 to 4 give A, A's first item, A's
     * second item, B, then B's item, and position 5 or beyond returns null.
     */
    public Object getItemAt(int position) {
        int i = 0;
        for (CartItemGoods goodsGroup : goodsGroups) {
            if (goodsGroup.getGroupId() > 0) {
                if (i == position) {
                    return goodsGroup;
                } else {
                    i ++;
                }
            }
            // A group whose items are empty per CollectionUtils.isEmpty still takes its header
            // slot but adds no item rows.
            if (CollectionUtils.isEmpty(goodsGroup.getItems())) {
                continue;
            }
            for (CartItem cartItem : goodsGroup.getItems()) {
                if (i == position) {
                    return cartItem;
                } else {
                    i ++;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(goodsGroups)) {
            return 0;
        }
        // count is the number of groups, used as header rows, and itemCount sums the item lists of
        // non-empty groups; for the A/B example this gives 2 + 3 = 5.
        int count = goodsGroups.size();
        int itemCount = Stream.of(goodsGroups).filterNot(EmptyGroupPredicate.INSTANCE)
                .mapToInt(GroupSizeFunction.INSTANCE).sum();
        // 无分组定义显示
        if (!(goodsGroups.get(0).getGroupId() > 0)) {
            // When the first group has no positive id, no header rows are counted at all, only
            // items.
            return itemCount;
        }
        return count + itemCount;
    }

    /**
     * Package-visible so EmptyGroupPredicate can call it; true when the group's items are empty
     * per CollectionUtils.isEmpty.
     */
    @SuppressWarnings("WeakerAccess")
    static boolean isGroupEmpty(CartItemGoods goodsGroup) {
        return CollectionUtils.isEmpty(goodsGroup.getItems());
    }

    /**
     * In getItemCount this only sees groups kept by EmptyGroupPredicate, whose item lists are
     * non-empty.
     */
    @SuppressWarnings("WeakerAccess")
    static int groupSize(CartItemGoods goodsGroup) {
        return goodsGroup.getItems().size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached, so the layout manager must be assigned before setAdapter.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    // Header (0) and empty-message (2) rows take every span and so occupy a row
                    // alone; all other rows take one span.
                    int columns = (itemViewType == 0
                            || itemViewType == 2) ? gridLayoutManager.getSpanCount() : 1;
                    return columns;
                }
            });
        }
    }

    /**
     * Stores the list reference and rebinds everything; positions are recomputed from it on each
     * query.
     */
    public void setGoodsGroups(List<CartItemGoods> goodsGroups) {
        this.goodsGroups = goodsGroups;
        notifyDataSetChanged();
    }
}
