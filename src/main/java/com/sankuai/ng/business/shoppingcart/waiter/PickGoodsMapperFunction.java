/*
 * Maps each emitted IGoods through the static PickGoodsServiceImpl.mapPickedGoods, which also
 * receives the service instance and the PickRequest captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

/**
 * Mapper for pick goods
 */
class PickGoodsMapperFunction implements Function {
    private final PickGoodsServiceImpl pickGoodsService;
    private final PickRequest goodsSource;

    public PickGoodsMapperFunction(PickGoodsServiceImpl pickGoodsService, PickRequest goodsSource) {
        this.pickGoodsService = pickGoodsService;
        this.goodsSource = goodsSource;
    }

    @Override
    public Object apply(Object data) {
        // The service is passed explicitly because mapPickedGoods is static. The PickRequest stays
        // fixed, and only the IGoods changes per emission.
        return PickGoodsServiceImpl.mapPickedGoods(pickGoodsService, goodsSource, (IGoods) data);
    }
}
