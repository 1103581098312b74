/*
 * Binds one weighed-goods cell in the campaign goods grid and forwards taps to a CartItemOperator.
 * bind first sets the title and kitchen note, then chooses between an out-of-stock state and a
 * normal state; only the normal state sets click listeners. In the normal state the item's weight
 * decides whether the cell offers weight entry or shows the chosen weight with a clear action.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.discount.presenter.CartItemOperator;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import android.text.Html;
import com.sankuai.ng.commonutils.StringUtils;

public class WeightGoodsViewHolder extends RecyclerView.ViewHolder {

    private TextView statusView;
    private TextView titleView;
    private TextView dishInfoView;
    private TextView editWeightView;
    private TextView countView;
    private TextView clearView;

    private RelativeLayout itemContainer;
    private View border;
    private FrameLayout bottomLayout;
    /**
     * Receives updateSelected when the cell is tapped and unselect when the clear action is
     * tapped.
     */
    CartItemOperator presenter;

    public WeightGoodsViewHolder(View itemView, CartItemOperator presenter) {
        super(itemView);
        this.presenter = presenter;
        itemContainer = itemView.findViewById(R.id.nw_weight_combo_item_container);
        border = itemView.findViewById(R.id.nw_weight_combo_border);
        bottomLayout = itemView.findViewById(R.id.nw_weight_bottom);
        titleView = itemView.findViewById(R.id.nw_weight_combo_title);
        dishInfoView = itemView.findViewById(R.id.nw_weight_dish_info);
        editWeightView = itemView.findViewById(R.id.nw_edit_weight);
        countView = itemView.findViewById(R.id.nw_weight_count);
        clearView = itemView.findViewById(R.id.tv_clear);
        statusView = itemView.findViewById(R.id.nw_bottom_status_txt);
    }

    public void bind(CartItem item) {
        updateTitle(item);
        // An empty kitchen note sets empty text; otherwise the note is parsed as HTML.
        dishInfoView.setText(StringUtils.isEmpty(item.getKitchenNote()) ? "" : Html.fromHtml(item.getKitchenNote()));

        // The out-of-stock state applies only to a cell with nothing chosen. When stock is short
        // and count is 0, it shows the stock message, hides the bottom bar and disables the cell,
        // note and border.
        if (item.getStockStatus().isNotEnough() && item.getCount() == 0) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(item.getStockStatus().getMessage());
            bottomLayout.setVisibility(View.GONE);
            itemView.setEnabled(false);
            dishInfoView.setEnabled(false);
            border.setEnabled(false);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);
            dishInfoView.setEnabled(true);
            border.setEnabled(true);
            statusView.setVisibility(View.GONE);
            // weight > 0 shows the weight and the clear action and hides the entry prompt; weight
            // 0 or less does the reverse.
            editWeightView.setVisibility(item.getWeight() > 0 ? View.GONE : View.VISIBLE);
            countView.setVisibility(item.getWeight() > 0 ? View.VISIBLE : View.GONE);
            clearView.setVisibility(item.getWeight() > 0 ? View.VISIBLE : View.GONE);
            // Listeners are set anew on each bind, replacing those of the item the recycled holder
            // showed before.
            clearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.unselect(item);
                }
            });

            if (item.getWeight() > 0) {
                // Set only when visible, so a weight of 0 leaves old text in the hidden countView.
                // The text is GoodsHelper.formatThreeDecimals of the weight, then a space, then
                // the unit.
                countView.setText(String.format("%s %s", GoodsHelper.formatThreeDecimals(item.getWeight()), item.getUnit()));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.updateSelected(item);
                }
            });
        }

    }

    /**
     * With the custom flag on, the title wraps to at most three lines; otherwise it stays on one
     * line. Each branch sets both properties, so the holder never keeps the other mode's setting.
     */
    private void updateTitle(CartItem item) {

        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            titleView.setSingleLine(false);
            titleView.setMaxLines(3);
        } else {
            titleView.setSingleLine();
            titleView.setMaxLines(1);
        }
        titleView.setText(item.getTitle());
    }


}
