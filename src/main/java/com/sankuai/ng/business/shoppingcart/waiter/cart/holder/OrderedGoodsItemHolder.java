/*
 * Renders an already-ordered goods row on top of CartGoodsHolder, adding a quantity label and
 * disabling the attached-message views. create inflates the ordered-item layout. bind first lets
 * the superclass fill the shared views, then writes the count text. appendTitleText changes how
 * the title segment is styled.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

public class OrderedGoodsItemHolder extends CartGoodsHolder {

    protected TextView countView;

    public static OrderedGoodsItemHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_shopping_cart_adapter_goods_item_ordered, parent, false);
        return new OrderedGoodsItemHolder(view);
    }

    private OrderedGoodsItemHolder(@NonNull View itemView) {
        super(itemView);
        countView = itemView.findViewById(R.id.cart_item_count);
    }

    @Override
    public void bind(CartGoodsItemVO object) {
        super.bind(object);
        IGoods iGoods = object.getIGoods();
        // Weighed goods show their formatted weight. Box goods that are also combos show count
        // times SPU count, so count 2 and SPU count 3 gives "x6". All other goods show the plain
        // count.
        if (iGoods.isWeight()) {
            countView.setText("x" + GoodsHelper.formatDecimal(iGoods.getWeight()));
        } else if (isUrgeShown(iGoods)) {
            countView.setText("x" + iGoods.getCount() * iGoods.getSpuCount());
        } else {
            countView.setText("x" + iGoods.getCount());
        }
        // These calls run after super.bind, so the disabled state stays in place whatever the
        // superclass set.
        attachMsgView.setEnabled(false);
        attachMsgLabelView.setEnabled(false);
    }

    /**
     * True only for goods of type BOX that are also combos. Despite the name, it only selects the
     * count formula above.
     */
    private boolean isUrgeShown(IGoods goods) {
        return goods.getType() == GoodsTypeEnum.BOX &&
                goods.isCombo();
    }

    @Override
    protected void appendTitleText(SpanStringBuilder ssb, String titleText) {
        ssb.appendWithSpan(titleText, new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcContentTextColor)))
                .append(" ");
    }
}
