/*
 * Binds one shared map to a per-item callback, so each OrderGoods passed through a stream's
 * forEach goes, with that same map, to CampaignOperationHelper.collectOrderGoods.
 */
package com.sankuai.ng.deal.campaign;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.Map;

final class OrderGoodsCollector implements Consumer{

    private final Map goodsMap;

    private OrderGoodsCollector(Map goodsMap){
        this.goodsMap = goodsMap;
    }

    public static Consumer create(Map goodsMap){
        return new OrderGoodsCollector(goodsMap);
    }

    @Override
    public void accept(Object orderGoods) {
        CampaignOperationHelper.collectOrderGoods(goodsMap, (OrderGoods)orderGoods);
    }
}
