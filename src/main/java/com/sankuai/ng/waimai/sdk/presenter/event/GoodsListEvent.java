/*
 * Bus event carrying a list of third-party delivery service items. of() is the only way to build
 * one, and it stores the given list itself, not a copy.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 配送商品列表传递事件
 */
public final class GoodsListEvent implements BusEvent {

    @NonNull
    public List<DeliveryThirdServiceVO> goodsList;

    private GoodsListEvent(@NonNull List<DeliveryThirdServiceVO> goodsListEvent) {
        this.goodsList = goodsListEvent;
    }

    @NonNull
    public static GoodsListEvent of(@NonNull List<DeliveryThirdServiceVO> goodsListEvent) {
        return new GoodsListEvent(goodsListEvent);
    }

}
