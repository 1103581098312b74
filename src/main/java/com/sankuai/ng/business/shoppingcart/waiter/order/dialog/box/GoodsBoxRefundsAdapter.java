/*
 * Shows goods as RecyclerView rows, each with a name, a formatted price and a count line. The
 * refund dialog passes it the box list after merging and sorting it. Each holder inflates the item
 * layout once and looks up its three text views. bindGoods then fills those views on every bind.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog.box;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class GoodsBoxRefundsAdapter extends RecyclerView.Adapter<GoodsBoxRefundsAdapter.BoxViewHolder> {

    /**
     * Held by reference, so the item count and rows follow whatever this list holds when the
     * RecyclerView asks.
     */
    private List<IGoods> goodsList;

    public GoodsBoxRefundsAdapter(List<IGoods> goodsList) {
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public BoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_waiter_goods_box_refund_item, parent, false);
        return new BoxViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BoxViewHolder holder, int position) {
        holder.bindGoods(goodsList.get(position));
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class BoxViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView priceView;
        private TextView countView;

        public BoxViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            priceView = itemView.findViewById(R.id.price_tv);
            countView = itemView.findViewById(R.id.count_tv);
        }

        public void bindGoods(IGoods goods) {
            nameView.setText(goods.getName());
            priceView.setText(MoneyUtils.formatYuanBoxed(goods.getPrice()));
            // Combos show count times SPU count, so count 2 with SPU count 3 shows 6. Other goods
            // show the count alone.
            int countValue = goods.isCombo() ? goods.getCount() * goods.getSpuCount() : goods.getCount();
            countView.setText(ResourceUtils.getString(R.string.shopping_waiter_order_refund_goods_box_count, countValue));
        }
    }
}
