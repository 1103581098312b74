package com.sankuai.rms.promotioncenter.calculatorv2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsSplit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.GoodsBuyFreeRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsBuyFreeRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignGoodsType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** The rules the promotion calculators work an order's discounts out with. */
public class PromotionRulesTest {

    private static Date beijing(String localDateTime) {
        return Date.from(Instant.parse(localDateTime + "+08:00"));
    }

    @Test
    public void campaignRunsOnlyOnItsWeekdaysHoursAndNotOnPausedDays() {
        TimeLimit limit = new TimeLimit();
        limit.setWeekdays(Arrays.asList(1, 2, 3, 4, 5));
        limit.setAvailableTime(Collections.singletonList("11:00-14:00"));
        limit.setUnavailableDate(Collections.singletonList("20240117-20240118"));

        assertTrue(TimeLimitUtilV2.isCheckTimeAvailable(beijing("2024-01-15T12:30:00"), limit));
        assertFalse("Sunday", TimeLimitUtilV2.isCheckTimeAvailable(beijing("2024-01-14T12:30:00"), limit));
        assertFalse("after hours", TimeLimitUtilV2.isCheckTimeAvailable(beijing("2024-01-15T18:00:00"), limit));
        assertFalse("paused", TimeLimitUtilV2.isCheckTimeAvailable(beijing("2024-01-18T12:30:00"), limit));
    }

    @Test
    public void excludedHoursAreCutOutOfTheAvailableOnes() {
        assertEquals(Arrays.asList("10:00-11:59", "13:01-14:00"),
                TimeLimitUtilV2.filterOffTime(Collections.singletonList("10:00-14:00"), Collections.singletonList("12:00-13:00")));
    }

    @Test
    public void discountedPricesAndRatesRound() {
        assertEquals(1699, CalculateUtils.calcDiscountPriceWithRound(1999, 85));
        assertEquals("1699.15", CalculateUtils.calcDiscountPrice(1999, 85).toPlainString());
        assertEquals(66, CalculateUtils.calcDiscountRate(2, 3));
        assertEquals(500, CalculateUtils.calcTotalPriceWithRound(333, new java.math.BigDecimal("1.5")));
        assertEquals(3, CalculateUtils.ceilingDivide(7, 3));
    }

    @Test
    public void weighedGoodsDiscountKeepsTheFractionBeforeRounding() {
        // 1999 at rate 80 takes off 399.8; 0.9 of it is 359.82, which rounds to 360.
        assertEquals(360, CalculateUtils.calcDiscountAmountWithRoundWeight(1999, 0, 80, new java.math.BigDecimal("0.9")));
    }

    @Test
    public void comboAtCurrentPriceCountsItsMainDishAttributesOnce() {
        GoodsInfo combo = new GoodsInfo();
        combo.setGoodsNo("c1");
        combo.setCombo(true);
        combo.setUnitPrice(4400);
        combo.setSubTotal(5000);
        GoodsAttr attr = new GoodsAttr();
        attr.setPrice(600);
        attr.setSubTotal(600);
        GoodsInfo mainDish = new GoodsInfo();
        mainDish.setGoodsNo("m1");
        mainDish.setCombo(true);
        mainDish.setParentGoods(combo);
        mainDish.setGoodsAttrList(Collections.singletonList(attr));
        OrderInfo order = new OrderInfo();
        order.setGoodsInfoList(Arrays.asList(combo, mainDish));
        order.setCalculateStrategy(CalculateStrategy.builder()
                .initGoodsPriceStrategy(CalculateStrategy.InitGoodsPriceStrategy.USE_CURRENT_PRICE).build());

        // The combo's subtotal of 5000 already holds the main dish's 600 of attributes.
        assertEquals(5000L, DiscountDetailUtils.copyOrderAndRemoveDiscountDetails(order).getTotalPrice().longValue());
    }

    @Test
    public void smallestAmountAlsoAboveTheIntRange() {
        assertEquals(3_000_000_000L, CalculateUtils.min(3_000_000_000L, 4_000_000_000L));
    }

    @Test
    public void goodsDiscountsSumAndZeroOnesAreDropped() {
        List<GoodsDiscountDetail> details = Arrays.asList(new GoodsDiscountDetail("1", 300, 50, null),
                new GoodsDiscountDetail("2", 0, 0, null), null);
        assertEquals(350, GoodsDiscountDetailUtils.getTotalDiscountAmount(details));
        assertEquals(1, GoodsDiscountDetailUtils.filterOffInvalidDetail(details.subList(0, 2)).size());
    }

    @Test
    public void anOrderUsesACampaignButNotACouponOfTheSameId() {
        OrderDiscountCampaign campaign = new OrderDiscountCampaign();
        campaign.setCampaignId(7L);
        OrderDiscountCampaignDetail detail = new OrderDiscountCampaignDetail();
        detail.setCampaign(campaign);
        OrderInfo order = new OrderInfo();
        order.setDiscountDetails(Collections.<AbstractDiscountDetail>singletonList(detail));

        assertTrue(PromotionUtils.hasUsedCurrentPromotion(order, promotion(DiscountMode.CAMPAIGN, 7L)));
        assertFalse(PromotionUtils.hasUsedCurrentPromotion(order, promotion(DiscountMode.COUPON, 7L)));
    }

    private static Promotion promotion(DiscountMode mode, long id) {
        Activity activity = new Activity();
        activity.setId(id);
        activity.setPromotionType(mode.getValue());
        activity.setPromotionSubTypeCode(CampaignType.ORDER_DISCOUNT.getValue());
        Promotion promotion = new Promotion();
        promotion.setActivity(activity);
        return promotion;
    }

    private static CampaignGoodsLimit skus(Long... skuIds) {
        CampaignGoodsLimit limit = new CampaignGoodsLimit();
        limit.setGoodsList(Collections.singletonList(new CampaignBatchGoods(CampaignGoodsType.SKU.getValue(), Arrays.asList(skuIds))));
        return limit;
    }

    private static GoodsInfo dish(String goodsNo, long skuId, long unitPrice) {
        GoodsInfo goods = new GoodsInfo();
        goods.setGoodsNo(goodsNo);
        goods.setSkuId(skuId);
        goods.setUnitPrice(unitPrice);
        return goods;
    }

    @Test
    public void buyOneGetOneUsesEachBoughtDishForOneFreeDishOnly() {
        // Dish 1 may be bought or free, dish 2 only bought, dish 3 only free: one round at most.
        GoodsBuyFreeRule rule = new GoodsBuyFreeRule();
        rule.setCountThreshold(1);
        rule.setPresentCount(1);
        rule.setGoodsBuyFreeType(GoodsBuyFreeType.FREE_DIF_GOODS.getValue());
        rule.setCalRule(CalRule.DISCOUNT_CHEAPEST_GOODS.getValue());
        rule.setConditionGoodsLimit(skus(1L, 2L));
        rule.setPresentGoodsLimit(skus(1L, 3L));
        List<GoodsInfo> goods = Arrays.asList(dish("1", 1L, 5000), dish("2", 2L, 4000), dish("3", 3L, 6000));

        GoodsBuyFreeRuleMatchResult result = (GoodsBuyFreeRuleMatchResult)
                new GoodsBuyFreeRuleCalculator(CalculatorConfig.INSTANCE).matchRule(null, rule, goods, null);

        assertEquals(Integer.valueOf(1), result.getDiscountCount());
        assertEquals(1, result.getConditionGoodsList().size());
        assertEquals(1, result.getPresentGoodsList().size());
    }

    @Test
    public void buyFreeCouponStaysOneCouponWhenTwoDishesAreSplit() {
        GoodsCouponRule rule = new GoodsCouponRule();
        rule.setGoodsCouponChangeRuleType(GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue());
        CouponInfo coupon = new CouponInfo();
        coupon.setCouponId(5L);
        coupon.setCalculateType(CouponType.GOODS.getValue());
        coupon.setGoodsCouponRule(rule);
        CouponDetail detail = new CouponDetail();
        detail.setDiscountMode(DiscountMode.COUPON.getValue());
        detail.setCouponInfo(coupon);
        GoodsSplit split = new GoodsSplit();
        split.getOriginSplitGoodsMap().put("1", Collections.singletonList(dish("1-1", 1L, 5000)));
        split.getOriginSplitGoodsMap().put("2", Collections.singletonList(dish("2-1", 2L, 4000)));

        List<AbstractDiscountDetail> updated = DiscountUtil.updateDiscountDetail(Collections.<AbstractDiscountDetail>singletonList(detail), split);

        assertEquals(1, updated.size());
    }

    @Test
    public void packageDiscountCountsOnlyWholeGroupsOfItsThreshold() {
        ConditionGoodsLimit limit = new ConditionGoodsLimit();
        limit.setThresholdValue(BigDecimal.valueOf(3));
        PromotionActionLevel level = new PromotionActionLevel();
        level.setConditionGoodsLimit(limit);
        Preferential preferential = new Preferential();
        preferential.setLevelList(Collections.singletonList(level));
        GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail element =
                new GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail(3,
                        Collections.singletonList(new GoodsDetailBean("g1", 4)));

        assertEquals(1, element.convertToDiscountPlan(preferential).getDiscountCount());
    }
}
