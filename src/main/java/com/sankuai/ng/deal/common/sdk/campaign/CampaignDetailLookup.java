package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.OrderGoodsBase;

import java.util.Date;
import java.util.Map;

/**
 * Resolves a condition goods number to an OrderGoodsBase through the given goods map; an order time
 * of 0 takes the given date. The map and the date are fixed when the lookup is created.
 */
final class CampaignDetailLookup implements Function<String, OrderGoodsBase> {

    private final Map map;
    private final Date date;

    private CampaignDetailLookup(Map map, Date date) {
        this.map = map;
        this.date = date;
    }

    public static Function<String, OrderGoodsBase> create(Map map, Date date) {
        return new CampaignDetailLookup(map, date);
    }

    @Override
    public OrderGoodsBase apply(String campaignId) {
        IGoods goods = (IGoods) map.get(campaignId);
        if (goods != null) {
            OrderGoodsBase goodsBase = new OrderGoodsBase();
            goodsBase.setNo(campaignId);
            goodsBase.setOrderTime(0L == goods.getOrderTime() ? date.getTime() : goods.getOrderTime());
            return goodsBase;
        }
        return null;
    }
}
