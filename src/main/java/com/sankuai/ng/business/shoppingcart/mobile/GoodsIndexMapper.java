/*
 * Binds a presenter and an index so each IGoods item maps to pickGoodsByCount(index, goods) on
 * that presenter; one instance per presenter and index pair.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

class GoodsIndexMapper implements Function
{
    private final AbstractPickGoodsService presenter;
    private final int index;
    public GoodsIndexMapper(AbstractPickGoodsService presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    /**
     * Exceptions from pickGoodsByCount reach the caller because apply declares throws Exception.
     */
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.pickGoodsByCount(index, (IGoods)o);
    }
}
