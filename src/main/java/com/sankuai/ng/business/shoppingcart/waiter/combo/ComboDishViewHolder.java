/*
 * Builds the larger combo dish card that ComboGoodsAdapter uses for every non-header row when
 * ConfigUtil.isNotBigMealCard() is false. create inflates the waiter dish layout, and initViews
 * binds the inherited ComboGoodsViewHolder fields to that layout's ids, so the base class can fill
 * and wire them without knowing this layout.
 */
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

public class ComboDishViewHolder extends ComboGoodsViewHolder {

    protected ComboDishViewHolder(ComboActionListener listener, @NonNull View itemView) {
        super(listener, itemView);
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
     * parent is passed only so the root's layout params are resolved against it.
     */
    public static ComboDishViewHolder create(ComboActionListener listener, Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_combo_item_dish, parent, false);
        return new ComboDishViewHolder(listener, view);
    }

    @Override
    protected void initViews() {
        // Each lookup fills a field declared in ComboGoodsViewHolder, and the base binding code
        // reads these fields; an id missing from the layout leaves that field null.
        checkView = itemView.findViewById(R.id.nw_combo_border);
        countText = (TextView) itemView.findViewById(R.id.nw_combo_count);
        subtitleText = (TextView) itemView.findViewById(R.id.nw_bottom_status_txt);
        stepperLayout = (LinearLayout) itemView.findViewById(R.id.nw_bottom_btn_layout);
        decreaseView = itemView.findViewById(R.id.nw_bottom_reduce_btn);
        actionView = itemView.findViewById(R.id.nw_bottom_plus_btn);
        plusButton = (ImageView) itemView.findViewById(R.id.nw_bottom_plus_iv);
        nameText = (TextView) itemView.findViewById(R.id.nw_combo_title);
        attrsText = (TextView) itemView.findViewById(R.id.nw_combo_attr);
        extraText = (TextView) itemView.findViewById(R.id.nw_combo_info);
        commentText = (TextView) itemView.findViewById(R.id.nw_combo_comment);
        containerLayout = (ViewGroup) itemView.findViewById(R.id.nw_combo_item_container);
        tagsText = (TextView) itemView.findViewById(R.id.nw_combo_props_label);
        detailLayout = (LinearLayout) itemView.findViewById(R.id.nw_combo_ll);
        // With this feature switch on, the dish name is capped at two lines.
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            nameText.setMaxLines(2);
        }
    }
}
