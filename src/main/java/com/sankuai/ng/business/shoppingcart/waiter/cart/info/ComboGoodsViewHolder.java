/*
 * Renders one combo child goods row. The row has a name line with tags, quantity, unit and an
 * optional amount, plus a description label that hides when it is empty. create inflates the row
 * layout, and bind rebuilds both texts from an IGoods every time.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.info;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.shoppingcart.mobile.builder.GoodsDescriptionBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.tag.GoodsTagBuilder;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import org.jetbrains.annotations.NotNull;

public class ComboGoodsViewHolder extends RecyclerView.ViewHolder {

    private TextView nameView;
    private TextView labelView;

    public static ComboGoodsViewHolder create(@NotNull Context context, @NotNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_goods_info_adapter_item, parent, false);
        return new ComboGoodsViewHolder(view);
    }

    private ComboGoodsViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.combo_info_name);
        labelView = itemView.findViewById(R.id.combo_info_label);
    }

    public void bind(@NotNull IGoods goods) {
        SpanStringBuilder name = SpanStringBuilder.create();

        // The tag codes are combined with bitwise OR into one mask that selects which tags
        // GoodsTagBuilder renders ahead of the name.
        GoodsTagBuilder builder = new GoodsTagBuilder(goods,TagInfo.WAIT.getCode() | TagInfo.DEFER.getCode() | TagInfo.LINE.getCode() | TagInfo.URGE_PLUS.getCode() | TagInfo.REFUND.getCode()|TagInfo.PACKAGE.getCode());
        // The name line is built in this order: tags, name, " x", quantity, unit. A count of 2
        // gives "x2" followed by the unit from getUnitOrDefault.
        name.append(builder.renderDefault())
                .append(goods.getName())
                .append(" x");
        // Weighed goods show their formatted decimal weight instead of the integer count.
        if (goods.isWeight()) {
            name.append(GoodsHelper.formatDecimal(goods.getWeight()));
        } else {
            name.append(String.valueOf(goods.getCount()));
        }
        name.append(GoodsHelper.getUnitOrDefault(goods));
        // Only a positive combo add price appends an amount, and the amount shown is
        // getTotalPrice, not the add price itself.
        if(goods.getComboAddPrice()>0) {
            name.append("  +").append(MoneyUtils.formatYuanWithSymbol(goods.getTotalPrice()));
        }
        nameView.setText(name.build());

        CharSequence labelText;
        // Combo inner dishes use the display text, and all other goods use the combo text. Both
        // merge side counts and include refunded boxes.
        if(goods.isCombo()&&goods.isInnerDish()) {
            labelText= GoodsDescriptionBuilder.of(goods).setMergeSideCounts(true).
                    setShowRefundedBoxes(true).getDisplayText();
        }else {
            labelText = GoodsDescriptionBuilder.of(goods).setMergeSideCounts(true)
                    .setShowRefundedBoxes(true).getComboText();
        }
        // An empty label is set to GONE so it takes no space. VISIBLE is set explicitly in the
        // other branch because holders are recycled.
        if(TextUtils.isEmpty(labelText)) {
            labelView.setVisibility(View.GONE);
        }else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(labelText);
        }
    }



}
