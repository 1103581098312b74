/*
 * Stateless shared converter that casts each element to OrderGoods and returns
 * CampaignOperationHelper.convertOrderGoods of it; one instance is reused because it holds no
 * state.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.commonutils.CollectionUtils.Transformer2;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

final class OrderGoodsConverter implements Transformer2{

    private static final OrderGoodsConverter INSTANCE = new OrderGoodsConverter();

    private OrderGoodsConverter(){

    }

    public static Transformer2 getInstance(){
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object orderGoods) {
        return CampaignOperationHelper.convertOrderGoods((OrderGoods)orderGoods);
    }
}
