/*
 * Binds two maps and a set to a per-goods callback, so each IGoods passed through a stream's
 * forEach goes, with those same shared collections, to CampaignOperationHelper.collectGoods, which
 * can fill them across calls.
 */
package com.sankuai.ng.deal.campaign;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;
import java.util.Set;

final class GoodsCollector implements Consumer{

    private final Map goodsMap;
    private final Map discountMap;
    private final Set goodsIds;

    private GoodsCollector(Map goodsMap,Map discountMap,Set goodsIds){
        this.goodsMap = goodsMap;
        this.discountMap = discountMap;
        this.goodsIds = goodsIds;
    }

    public static Consumer create(Map goodsMap,Map discountMap,Set goodsIds){
        return new GoodsCollector(goodsMap, discountMap, goodsIds);
    }

    @Override
    public void accept(Object iGoods) {
        CampaignOperationHelper.collectGoods(goodsMap, discountMap, goodsIds,(IGoods)iGoods);
    }
}
