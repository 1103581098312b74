/*
 * Predicate for annimon streams that keeps goods found in a fixed list, casting each element to
 * IGoods and delegating the membership test to BaseCampaignOperatePresenter2.isGoodsInList.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

final class GoodsFilter implements Predicate {
    private final List goodsList;

    private GoodsFilter(List list) {
        this.goodsList = list;
    }

    public static Predicate create(List list) {
        return new GoodsFilter(list);
    }

    @Override
    public boolean test(Object obj) {
        return BaseCampaignOperatePresenter2.isGoodsInList(this.goodsList, (IGoods) obj);
    }
}
