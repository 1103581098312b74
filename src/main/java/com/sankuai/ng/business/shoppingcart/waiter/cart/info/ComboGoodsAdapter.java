/*
 * RecyclerView adapter that lists a combo's child goods, one ComboGoodsViewHolder for each IGoods
 * in the given list. onCreateViewHolder and onBindViewHolder delegate to the typed createHolder
 * and bindHolder. viewType is ignored, so every row uses the same layout.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.info;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class ComboGoodsAdapter extends RecyclerView.Adapter {

    /**
     * The list reference is stored as passed in. The item count and the rows read it directly, so
     * later changes to it only show after a notify call.
     */
    private List<IGoods> goods;
    private Context context;

    public ComboGoodsAdapter(List<IGoods> goods, Context context) {
        this.goods = goods;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here, and it always
        // returns a ComboGoodsViewHolder.
        bindHolder((ComboGoodsViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }


    @NonNull
    public ComboGoodsViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return ComboGoodsViewHolder.create(context, parent);
    }


    public void bindHolder(@NonNull ComboGoodsViewHolder holder, int position) {
               holder.bind(goods.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list would throw here, so the list passed in must not be null.
        return goods.size();
    }
}
