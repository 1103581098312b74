/*
 * Bundles what one local optimal calculation produces: the order, its split goods data, campaigns
 * left unapplied, auto gift dish numbers and sku counts, and reasons each coupon is unusable.
 * Lombok @Data generates accessors, equals, hashCode and toString over all six fields.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.newcal.param.MemberCouponUnavailableParam;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class LocalOptimalResult {
    /**
     * 订单数据
     */
    private Order order;

    /**
     * 拆分子单后的菜品数据
     */
    private GoodsSplitResult goodsSplitResult;
    /**
     * 未自动应用的活动ID
     */
    private List<Long> discountCountNotAutoApplyCampaignIds;

    /**
     * 自动赠送的dishno列表
     */
    private List<String> giftDishNos;
    /**
     * Key:skuId, Value:自动加购的数量
     */
    private Map<Long, Integer> autoAddGiftSkuCountMap;
    /**
     * Key:券activityId, Value:这张券不可用的原因
     */
    private Map<Long, List<MemberCouponUnavailableParam>> memberCouponUnavailableMultiMap;
}
