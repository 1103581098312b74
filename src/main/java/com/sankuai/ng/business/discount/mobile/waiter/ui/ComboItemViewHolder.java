/*
 * Shows one combo sub-item row of a RecyclerView from a CartItem and sends its touch actions to a
 * CartItemOperator. The constructor looks up every child view once. bind then sets the title, the
 * stock-out state, the count, the button states and the kitchen note. bind also attaches new click
 * listeners on each call, so a recycled holder acts on the item it currently shows. The reduce
 * button calls removeOne, the plus button calls addOne, and a tap anywhere on the row calls
 * updateSelected, each with the bound item.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.discount.presenter.CartItemOperator;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import android.text.Html;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 套餐子项相关信息展示
 */
public class ComboItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives the remove, add and select actions from this row; it is package-visible rather than
     * private.
     */
    CartItemOperator presenter;
    private RelativeLayout itemContainer;
    private View comboBorder;
    private FrameLayout bottomLayout;
    private TextView bottomStatusText;
    private LinearLayout bottomButtonLayout;
    private FrameLayout reduceButton;
    private TextView comboCountText;
    private FrameLayout plusButton;
    private ImageView plusIcon;
    private TextView comboTitleText;
    private TextView dishInfoText;

    public ComboItemViewHolder(View view, CartItemOperator presenter) {
        super(view);
        this.presenter = presenter;
        //绑定控件
        this.itemContainer = view.findViewById(R.id.nw_combo_item_container);
        this.comboBorder = view.findViewById(R.id.nw_combo_border);
        this.bottomLayout = view.findViewById(R.id.nw_bottom);
        this.bottomStatusText = view.findViewById(R.id.nw_bottom_status_txt);
        this.bottomButtonLayout = view.findViewById(R.id.nw_bottom_btn_layout);
        this.reduceButton = view.findViewById(R.id.nw_bottom_reduce_btn);
        this.comboCountText = view.findViewById(R.id.nw_combo_count);
        this.plusButton = view.findViewById(R.id.nw_bottom_plus_btn);
        this.plusIcon = view.findViewById(R.id.nw_bottom_plus_iv);
        this.comboTitleText = view.findViewById(R.id.nw_combo_title);
        this.dishInfoText = view.findViewById(R.id.nw_dish_info);
    }

    public void bind(final CartItem item) {
        bindTitle(item);
        // The row is locked only when stock is short and none of the item is chosen yet. An item
        // whose count is 1 or more keeps its buttons even when stock runs out, so it can still be
        // reduced.
        if (item.getStockStatus().isNotEnough() && item.getCount() == 0) {
            bottomStatusText.setVisibility(View.VISIBLE);
            bottomStatusText.setText(item.getStockStatus().getMessage());
            bottomButtonLayout.setVisibility(View.GONE);
            itemView.setEnabled(false);
            dishInfoText.setEnabled(false);
            comboBorder.setEnabled(false);
        } else {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);
            dishInfoText.setEnabled(true);
            comboBorder.setEnabled(true);
            bottomStatusText.setVisibility(View.GONE);
        }
        // Reduce is enabled from hasPositiveCount alone, whichever stock branch ran above.
        reduceButton.setEnabled(item.hasPositiveCount());
        reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.removeOne(item);
            }
        });
        // A count above zero marks the border selected and shows the number and the reduce button;
        // for example, count 2 shows "2". At zero both are hidden and only plus remains.
        if (item.getCount() > 0) {
            comboBorder.setSelected(true);
            comboCountText.setVisibility(View.VISIBLE);
            comboCountText.setText(String.valueOf(item.getCount()));
            reduceButton.setVisibility(View.VISIBLE);
            comboCountText.setText(String.valueOf(item.getCount()));
        } else {
            comboBorder.setSelected(false);
            comboCountText.setVisibility(View.GONE);
            reduceButton.setVisibility(View.GONE);
        }
        // Only the plus icon is dimmed for an unavailable item; the listener below is still
        // attached, so taps still reach addOne.
        plusIcon.setEnabled(item.isAvailable());
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addOne(item);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.updateSelected(item);
            }
        });
        // The kitchen note is parsed as HTML markup. An empty note sets empty text, so a recycled
        // row never keeps the previous item's note.
        dishInfoText.setText(StringUtils.isEmpty(item.getKitchenNote()) ? "" : Html.fromHtml(item.getKitchenNote()));
    }

    /**
     * With the custom flag switch on, the title wraps to at most three lines; otherwise it is
     * forced onto one line.
     */
    private void bindTitle(CartItem item) {
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            comboTitleText.setSingleLine(false);
            comboTitleText.setMaxLines(3);
        } else {
            comboTitleText.setSingleLine();
            comboTitleText.setMaxLines(1);
        }
        comboTitleText.setText(item.getTitle());
    }
}
