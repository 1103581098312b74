package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * 商品变化监听接口
 *
 */
public interface GoodsChangeListener {

    /**
     * 商品添加时的回调
     * @param addedGoodsList 新添加的商品列表
     */
    void onGoodsAdded(List<IGoods> addedGoodsList);

    /**
     * 商品移除时的回调
     * @param removedGoodsList 被移除的商品列表
     */
    void onGoodsRemoved(List<IGoods> removedGoodsList);
}
