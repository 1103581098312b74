/*
 * Holds the calculation's output: the resulting order, the goods split, limited-count campaign ids
 * left unapplied, gift dish numbers, and gift counts keyed by sku id.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class CalculateLocalOptimalResult {

    /**
     * 结算结果
     */
    private CalculateOrderEntity orderEntity;

    /**
     * 商品拆分结果
     */
    private GoodsSplitResult goodsSplitResult;

    /**
     * 不自动应用的限次优惠活动id
     */
    private List<Long> discountCountNotAutoApplyCampaignIds;

    /**
     * 赠品
     */
    private List<String> giftDishNos;

    /**
     * 自动营销赠送赠品的数量
     * key: 赠品skuId
     * value: 数量
     */
    private Map<Long, Integer> autoAddGiftSkuCountMap;

    /**
     * 会员券不可用信息
     */
    private Map<Long, List<MemberCouponUnavailableParam>> memberCouponUnavailableMultiMap;
}
