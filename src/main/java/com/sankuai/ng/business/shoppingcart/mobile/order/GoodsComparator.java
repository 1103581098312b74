/*
 * A Comparator over IGoods that hands each pair to GoodsUtils.compare, so its ordering is exactly
 * the one that method defines.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Comparator;

class GoodsComparator implements Comparator<IGoods> {

    public static final GoodsComparator INSTANCE = new GoodsComparator();

    public GoodsComparator() {
    }

    @Override
    public int compare(IGoods o1, IGoods o2) {
        return GoodsUtils.compare(o1, o2);
    }
}
