/*
 * Holds intermediate state for one local-optimal discount calculation as a mutable Lombok bean
 * with generated getters, setters, equals and hashCode. The two lists and the gift count map start
 * empty, so callers can add to them without null checks. The best auto-apply set and the
 * member-coupon map start null until assigned.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.order.calculator.newcal.model.AutoApplyDiscountSet;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 局部最优解 过程信息缓存
 */
@Data
public class CalculateLocalOptimalContext {

    GoodsSplitResult goodsSplitResult;

    /**
     * 因优惠次数不自动生效的活动id
     */
    private List<Long> discountCountNotAutoApplyCampaignIds = Lists.newArrayList();

    /**
     * 赠品菜品编号
     */
    List<String> giftDishNos = Lists.newArrayList();

    /**
     * 当前最佳 自动生效 优惠享受set
     */
    private AutoApplyDiscountSet autoApplyDiscountSet;

    /**
     * 当次计算自动加的赠品skuId:已加入购物车的数量
     */
    private Map<Long, Integer> autoAddGiftSkuCountMap = Maps.newHashMap();

    /**
     * 活动数量
     */
    private int campaignCount;

    /**
     * 会员券不可用信息，按id分组
     */
    private Map<Long, List<MemberCouponUnavailableParam>> memberCouponUnavailableMultiMap;


}
