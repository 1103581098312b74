/*
 * Supplies the waiter-specific row views for the DishComboAdapter combo grid: view type 1 becomes
 * a group header, and every other type becomes a dish card that is small or large depending on the
 * meal-card setting.
 */
package com.sankuai.ng.business.shoppingcart.waiter.combo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sankuai.ng.business.shoppingcart.mobile.combo.DishComboAdapter;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class ComboGoodsAdapter extends DishComboAdapter {

    public ComboGoodsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Read on each holder creation, so the card size follows the current setting;
        // ComboGoodsDialogFragment.getSpanCount uses the same check (3 columns for small cards, 2
        // for large).
        boolean isSmallCard = ConfigUtil.isNotBigMealCard();
        if (viewType == 1) {
            return ComboHeaderViewHolder.create(context, viewGroup, isSmallCard ? 0 : ResourceUtils.getDimen(R.dimen.dp_15));
        } else {
            return isSmallCard ? ComboSmallDishViewHolder.create(listener, context, viewGroup) : ComboDishViewHolder.create(listener, context, viewGroup);
        }
    }
}
