package com.sankuai.ng.business.shoppingcart.waiter.combo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.combo.ComboActionListener;
import com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder.ComboGoodsViewHolder;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

/**
 * Full-size combo dish cell, used when ConfigUtil.isNotBigMealCard() is false. Its views are
 * fields declared in ComboGoodsViewHolder.
 */
public class ComboDishViewHolder extends ComboGoodsViewHolder {

    protected ComboDishViewHolder(ComboActionListener listener, @NonNull View itemView) {
        super(listener, itemView);
    }

    /**
     * Inflated with attachToRoot false, so RecyclerView adds the view itself while the parent
     * still supplies its layout params.
     */
    public static ComboDishViewHolder create(ComboActionListener listener, Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_combo_item_dish, parent, false);
        return new ComboDishViewHolder(listener, view);
    }

    /**
     * Every id must exist in shopping_waiter_combo_item_dish, or the matching field stays null.
     */
    @Override
    protected void initViews() {
        border = itemView.findViewById(R.id.nw_combo_border);
        countView = (TextView) itemView.findViewById(R.id.nw_combo_count);
        statusTextView = (TextView) itemView.findViewById(R.id.nw_bottom_status_txt);
        bottomBtnLayout = (LinearLayout) itemView.findViewById(R.id.nw_bottom_btn_layout);
        reduceBtn = itemView.findViewById(R.id.nw_bottom_reduce_btn);
        plusBtn = itemView.findViewById(R.id.nw_bottom_plus_btn);
        plusIconView = (ImageView) itemView.findViewById(R.id.nw_bottom_plus_iv);
        titleView = (TextView) itemView.findViewById(R.id.nw_combo_title);
        attrView = (TextView) itemView.findViewById(R.id.nw_combo_attr);
        infoView = (TextView) itemView.findViewById(R.id.nw_combo_info);
        commentView = (TextView) itemView.findViewById(R.id.nw_combo_comment);
        itemContainer = (ViewGroup) itemView.findViewById(R.id.nw_combo_item_container);
        propsLabelView = (TextView) itemView.findViewById(R.id.nw_combo_props_label);
        infoLayout = (LinearLayout) itemView.findViewById(R.id.nw_combo_ll);
        // With the custom flag on, titles here are capped at two lines, while the dialog title is
        // unlimited.
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            titleView.setMaxLines(2);
        }
    }
}
