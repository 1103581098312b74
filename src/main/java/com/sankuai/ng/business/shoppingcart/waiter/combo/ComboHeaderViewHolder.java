/*
 * Renders a combo group header row: ComboTextViewHolder binds the text, and this class only sets
 * equal start and end margins. ComboGoodsAdapter chooses the margin, 0 for small cards and dp_15
 * otherwise.
 */
package com.sankuai.ng.business.shoppingcart.waiter.combo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;
import com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder.ComboTextViewHolder;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

public class ComboHeaderViewHolder extends ComboTextViewHolder {

    private final int margin;

    private ComboHeaderViewHolder(Context context, @NonNull View itemView, int margin) {
        super(context, itemView);
        this.margin = margin;
    }

    public static ComboHeaderViewHolder create(Context context, @NonNull ViewGroup parent, int margin) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_combo_item_header, parent, false);
        return new ComboHeaderViewHolder(context, view, margin);
    }

    @Override
    public void bindData(ComboGroup2 comboGroup) {
        super.bindData(comboGroup);

        // Reapplied on every bind because holders are recycled across groups; the params object is
        // changed in place, and the cast relies on RecyclerView item params being margin params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.setMarginEnd(margin);
        params.setMarginStart(margin);
    }
}
