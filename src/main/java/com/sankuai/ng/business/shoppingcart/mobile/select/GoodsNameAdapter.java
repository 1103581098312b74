/*
 * Builds a row label from a goods object's name, appending a portion count only for countable
 * goods ordered more than once.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.widget.mobile.MobileDishSelectAdapter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class GoodsNameAdapter extends MobileDishSelectAdapter<IGoods> {

    public GoodsNameAdapter(@Nullable List<IGoods> data) {
        super(data);
    }

    @Override
    protected String getItemText(IGoods item) {
        if (item == null) {
            return "";
        }
        // Weighed goods and counts of 0 or 1 show the bare name; a count of 3 gives name（3份）.
        if (item.isWeight() || item.getCount() < 2) {
            return item.getName();
        }
        return String.format("%1$s（%2$s份）", item.getName(), item.getCount());
    }
}
