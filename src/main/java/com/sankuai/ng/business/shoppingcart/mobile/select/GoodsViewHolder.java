/*
 * Renders one batch-select row and turns taps on it into selection toggles. bind paints the row
 * from a BatchSelectGoodsItem: enabled rows get normal text colour and an ItemClickListener, while
 * disabled rows get border-coloured text and no click handler. A tap goes through
 * ItemClickListener to onItemClick, which flips the item's selected flag, mirrors it on the
 * checkbox and reports it to the listener the adapter sets after each bind.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.ShoppingCartHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.utils.ViewUtils2;

public class GoodsViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private final CheckBox checkBox;
    private final TextView countView;
    /**
     * Set by the adapter on every bind; while it is null, taps change nothing.
     */
    private SelectGoodsAdapter.OnItemCheckListener itemCheckListener;

    public GoodsViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.goods_title);
        checkBox = itemView.findViewById(R.id.checkbox);
        countView = itemView.findViewById(R.id.goods_count);

        // The row handles taps, so the checkbox only shows state and cannot toggle on its own.
        checkBox.setClickable(false);
    }

    public static GoodsViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_mobile_batch_select_item, parent, false);
        return new GoodsViewHolder(view);
    }

    public void bind(BatchSelectGoodsItem item) {
        // Cleared before setChecked so that rebinding a recycled holder fires no change callback.
        checkBox.setOnCheckedChangeListener(null);
        itemView.setEnabled(item.isEnable());

        updateTitleLines();
        checkBox.setEnabled(item.isEnable());
        checkBox.setChecked(item.isSelected());

        // Only enabled rows get a click handler; a disabled row's handler is cleared so a recycled
        // holder keeps none from an earlier item.
        if (item.isEnable()) {
            titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.NcTextNormalDark));
            countView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.NcTextNormalDark));
            ViewUtils2.setOnClickListener(itemView, new ItemClickListener(this, item));
        } else {
            titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.NcBorderColor));
            countView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.NcBorderColor));
            itemView.setOnClickListener(null);
        }
        countView.setText(ShoppingCartHelper.formatGoodsQuantity(item.getGoods()));
        titleView.setText(GoodsHelper.getNameWithSpecs(item.getGoods()));
    }

    final void onItemClick(BatchSelectGoodsItem item, View view) {
        if (itemCheckListener != null) {
            // Example: an unselected item becomes selected, the checkbox is checked and the
            // listener receives true.
            item.setSelected(!item.isSelected());
            checkBox.setChecked(item.isSelected());
            itemCheckListener.onItemChecked(item, item.isSelected());
        }
    }

    public void setItemCheckListener(SelectGoodsAdapter.OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    private void updateTitleLines() {
        // With the custom flag switch on, long names wrap over as many lines as needed; otherwise
        // they are cut to one line.
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            titleView.setSingleLine(false);
            titleView.setMaxLines(Integer.MAX_VALUE);
        } else {
            titleView.setSingleLine();
            titleView.setMaxLines(1);
        }
    }

}
