/*
 * Groups what a discount change produced: whether the goods count changed, details of discounts
 * that became disabled, the recalculated OrderTO and a map from string keys to lists of strings
 * for split goods. The constructor sets all four, and only the split map has a setter afterwards.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;
import java.util.Map;

public class DiscountChangeResult {
    boolean goodsCountChanged;
    List<DiscountDisabledDetail> disabledDiscounts;
    /**
     * 营销计算完成后,算出来的最新订单对象
     */
    OrderTO afterChangedOrder;

    Map<String, List<String>> campaignSplitGoodsMap;

    /**
     * Stores all four arguments exactly as given, nulls included, without copying the list, order
     * or map.
     */
    public DiscountChangeResult(boolean goodsCountChanged, List<DiscountDisabledDetail> disabledDiscounts, OrderTO afterChangedOrder, Map<String, List<String>> campaignSplitGoodsMap) {
        this.goodsCountChanged = goodsCountChanged;
        this.disabledDiscounts = disabledDiscounts;
        this.afterChangedOrder = afterChangedOrder;
        this.campaignSplitGoodsMap = campaignSplitGoodsMap;
    }

    public boolean isGoodsCountChanged() {
        return goodsCountChanged;
    }

    public List<DiscountDisabledDetail> getDisabledDiscounts() {
        return disabledDiscounts;
    }

    public OrderTO getAfterChangedOrder() {
        return afterChangedOrder;
    }

    public Map<String, List<String>> getCampaignSplitGoodsMap() {
        return campaignSplitGoodsMap;
    }

    public void setCampaignSplitGoodsMap(Map<String, List<String>> campaignSplitGoodsMap) {
        this.campaignSplitGoodsMap = campaignSplitGoodsMap;
    }
}
