package com.sankuai.sjst.rms.order.calculator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBO;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.common.MealStandardTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountTargetEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.calculate.ReductionCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountTargetUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;
import com.sankuai.sjst.rms.order.calculator.common.ServiceFeeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.CalculateApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.util.DiscountRateUtils.ThresholdItem;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The rules the order calculator prices an order with. */
public class CalculatorRulesTest {

    @Test
    public void stepDiscountTakesTheHighestLevelReached() {
        List<ThresholdItem> levels = Arrays.asList(new ThresholdItem(3, 80), new ThresholdItem(2, 90));
        assertEquals(90, DiscountRateUtils.getDiscountRateByThreshold(levels, 2));
        assertEquals(80, DiscountRateUtils.getDiscountRateByThreshold(levels, 5));
        assertEquals(0, DiscountRateUtils.getDiscountRateByThreshold(levels, 1));
    }

    @Test
    public void amountsRoundHalfUpToCentsAndThousandths() {
        assertEquals(13, CalculateNumberUtils.multiplyWithLongResult(new BigDecimal("0.125"), 100));
        assertEquals(0.2, CalculateNumberUtils.subtract(0.3, new BigDecimal("0.1")), 0);
        assertTrue(CalculateNumberUtils.isSameValue(0.1, new BigDecimal("0.10")));
    }

    @Test
    public void discountsTargetGoodsOrTheWholeOrder() {
        assertEquals(OrderDiscountTargetEnum.GOODS.getStatus(), DiscountTargetUtils.getDiscountTarget(
                DiscountMode.VIP.getValue(), MemberDiscountType.MEMBER_PRICE.getValue()));
        assertEquals(OrderDiscountTargetEnum.ORDER.getStatus(), DiscountTargetUtils.getDiscountTarget(
                DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_REDUCE.getValue()));
        assertEquals(OrderDiscountTargetEnum.UNKNOWN.getStatus(), DiscountTargetUtils.getDiscountTarget(99, 1));
    }

    @Test
    public void onlyPercentageServiceFeesChargeOnGoodsPrice() {
        OrderServiceFee fee = new OrderServiceFee();
        assertFalse(ServiceFeeUtil.isGoodsPriceCharges(fee));
        fee.setRule(new ServiceFeeRule().setType(ServiceFeeTypeEnum.PERCENTAGE_ORI.getType()));
        assertTrue(ServiceFeeUtil.isGoodsPriceCharges(fee));
        fee.setRule(new ServiceFeeRule().setType(ServiceFeeTypeEnum.FIXED_AMOUNT.getType()));
        assertFalse(ServiceFeeUtil.isGoodsPriceCharges(fee));
    }

    @Test
    public void comboAddPriceGoesIntoTheGoodsExtraBesideItsOtherKeys() {
        OrderGoods added = new OrderGoods().setNo("1").setComboAddPrice(300).setExtra("{\"memo\":\"no ice\"}");
        OrderGoods plain = new OrderGoods().setNo("2");
        OrderExtraUtil.setComboSubAddPrice(new Order().setGoods(Arrays.asList(added, plain)));

        assertEquals(300, JsonParser.parseString(added.getExtra()).getAsJsonObject().get("comboAddPrice").getAsLong());
        assertEquals("no ice", JsonParser.parseString(added.getExtra()).getAsJsonObject().get("memo").getAsString());
        assertEquals(null, plain.getExtra());
    }

    @Test
    public void reductionAboveTheReceivableLeavesNothingToCollect() {
        Order order = new Order().setBase(new OrderBase().setReceivable(1000));
        OrderCalculateParam param = new OrderCalculateParam(order);
        param.setReduceAmount(1200);
        OrderCalculateResult result = new OrderCalculateResult();
        result.setOrder(order);

        new ReductionCalculator().calculate(param, result, new OrderCalculateContext());

        assertEquals(0, order.getBase().getReceivable());
        assertEquals(1000, order.getBase().getOddment());
    }

    @Test
    public void excludingCampaign12StillAutoAppliesCampaign2() {
        OrderFullReduceCampaign campaign = new OrderFullReduceCampaign();
        campaign.setCampaignId(2L);
        campaign.setAutoEffected(true);
        MatchCampaignResult matched = new MatchCampaignResult();
        matched.getCampaignMatchResultList().add(new OrderFullReduceMatchResult(campaign));
        Order order = new Order().setBase(new OrderBase());
        DiscountUtils.invalidAutoApplyCampaign(order, Arrays.asList(12L));

        assertEquals(1, DiscountUtils.filterMatchedCampaignResult(matched, order).getAutoApplyResultList().size());
    }

    private static OrderPayCalcBO voucher(AbstractOrderPayDetail detail, String serviceFee) {
        PayDeduction deduction = new PayDeduction();
        deduction.setServiceFee(serviceFee);
        detail.setPayDeduction(deduction);
        OrderPayCalcBO voucher = new OrderPayCalcBO();
        voucher.setOrderPay(new OrderPay().setPayDetailType(detail.getPayDetailType()));
        voucher.setAbstractOrderPayDetail(detail);
        return voucher;
    }

    // An order coupon is priced as a cash voucher, but its rule does not deduct the service fee.
    private static OrderPayCalcBO orderCoupon(long dealValue) {
        CouponDishPayRule rule = new CouponDishPayRule();
        rule.setDealValue(dealValue);
        CouponDishPayDetail detail = new CouponDishPayDetail();
        detail.setOrderPayRule(rule);
        detail.setPayDetailType(PayDetailTypeEnum.COUPON_DISH.getType());
        return voucher(detail, null);
    }

    private static void payVouchers(int posVersion, long serviceFee, Map<String, GoodsApportion> goods,
            OrderPayCalcBO... vouchers) {
        OrderCalculateParam param = new OrderCalculateParam(new Order().setBase(new OrderBase()));
        param.setPosVersion(posVersion);
        OrderApportion apportion = new OrderApportion();
        apportion.setGoodsApportionMap(goods);
        apportion.setServiceFeeApportion(serviceFee);
        OrderCalculateResult result = new OrderCalculateResult();
        result.setApportion(apportion);
        CalculatePayUtil.calculateCashVoucherPayed(param, result, Arrays.asList(vouchers), new ArrayList<String>());
    }

    @Test
    public void onlyVouchersThatDeductServiceFeeCoverIt() {
        OrderPayCalcBO coupon = orderCoupon(500);
        CouponCashPayRule rule = new CouponCashPayRule();
        rule.setDealValue(500);
        CouponCashPayDetail detail = new CouponCashPayDetail();
        detail.setOrderPayRule(rule);
        detail.setPayDetailType(PayDetailTypeEnum.COUPON_CASH.getType());
        OrderPayCalcBO cash = voucher(detail, "1");

        payVouchers(5000000, 100, new HashMap<String, GoodsApportion>(), coupon, cash);

        assertEquals(0, coupon.getAbstractOrderPayDetail().getPayed());
        assertEquals(100, cash.getAbstractOrderPayDetail().getPayed());
    }

    @Test
    public void voucherNotAllowedOnServiceFeeLeavesTheFeeAlone() {
        OrderPayCalcBO coupon = orderCoupon(500);

        payVouchers(0, 100, new HashMap<String, GoodsApportion>(), coupon);

        assertEquals(0, coupon.getAbstractOrderPayDetail().getPayed());
        assertEquals(0, coupon.getAbstractOrderPayDetail().getPayDeduction().getServiceFeeActualDeductionAmount());
    }

    @Test
    public void voucherOnGoodsNotAllowedOnServiceFeeTakesOnlyTheGoods() {
        OrderPayCalcBO coupon = orderCoupon(500);
        PayDeductionGoods dish = new PayDeductionGoods();
        dish.setGoodsNo("1");
        coupon.getAbstractOrderPayDetail().getPayDeduction().setPayDeductionGoodsList(new ArrayList<>(Arrays.asList(dish)));
        GoodsApportion goods = new GoodsApportion();
        goods.setGoodsNo("1");
        goods.setTotalApportionPrice(300);

        payVouchers(0, 100, Collections.singletonMap("1", goods), coupon);

        assertEquals(300, coupon.getAbstractOrderPayDetail().getPayed());
        assertEquals(0, coupon.getAbstractOrderPayDetail().getPayDeduction().getServiceFeeActualDeductionAmount());
    }

    @Test
    public void goodsDiffWithNothingRemovedKeepsEveryGoods() {
        CalculateGoodsEntity first = new CalculateGoodsEntity();
        first.setNo("1");
        CalculateGoodsEntity second = new CalculateGoodsEntity();
        second.setNo("2");

        List<CalculateGoodsEntity> kept = CalculateGoodsUtil.diffOrderGoods(Arrays.asList(first, second),
                Collections.<CalculateGoodsEntity>emptyList());

        assertEquals(2, kept.size());
        assertEquals("2", kept.get(1).getNo());
    }

    @Test
    public void conditionListOfCountedGoodsStopsAtTheWantedCount() {
        List<GoodsDetailBean> beans = OrderGoodsUtils.convertGoods2Detail(Arrays.asList(
                new OrderGoods().setNo("1").setCount(3), new OrderGoods().setNo("2").setCount(1)));

        List<GoodsDetailBean> condition = OrderGoodsUtils.getNewConditionGoodsBeanList(beans, new BigDecimal(2));

        assertEquals(1, condition.size());
        assertEquals(2, condition.get(0).getDiscountCount());
    }

    @Test
    public void excludingCampaign12KeepsCampaign2AutoApplied() {
        // the auto-apply filters of the campaign/v2 and newcal calculators
        OrderDiscountCampaign campaign = new OrderDiscountCampaign();
        campaign.setCampaignId(2);
        campaign.setAutoEffected(true);
        OrderDiscountCampaignDetail detail = new OrderDiscountCampaignDetail();
        detail.setCampaign(campaign);
        List<AbstractDiscountDetail> details = Arrays.<AbstractDiscountDetail>asList(detail);

        Order order = new Order().setBase(new OrderBase().setNotAutoApplyCampaignIds("12,"));
        assertEquals(Collections.singleton(2L), DiscountTransformUtils.getAutoApplyCampaignIds(order, details));
        CalculateOrderEntity calculateOrder = new CalculateOrderEntity();
        calculateOrder.setBase(CalculateBaseEntity.builder().notAutoApplyCampaignIds("12,").build());
        assertEquals(Collections.singleton(2L), calculateOrder.getAutoApplyCampaignIds(details));
    }

    @Test
    public void subOrderWithoutGoodsTakesTheFixedMealStandard() {
        // a fixed meal standard of 300.00, and a sub order with no goods ordered yet
        CalculateBaseEntity subBase = new CalculateBaseEntity();
        CalculateSubOrderEntity sub = new CalculateSubOrderEntity();
        sub.setOrderId("sub-1");
        sub.setBase(subBase);
        CalculateBaseEntity base = new CalculateBaseEntity();
        base.setMealStandard("{\"type\":" + MealStandardTypeEnum.FIXED_AMOUNT.getType() + ",\"amount\":30000}");
        CalculateOrderEntity order = new CalculateOrderEntity();
        order.setBase(base);
        order.setSubs(Collections.singletonList(sub));
        CalculateOrderCalculateParam param = new CalculateOrderCalculateParam();
        param.setCalculateOrder(order);

        CalculateApi.calculate(param);

        assertEquals(30000, subBase.getAmount());
    }

    @Test
    public void voucherWhoseRuleSkipsTheServiceFeeLeavesItAlone() {
        // a dish coupon worth 5.00 computed by the cash voucher rule, on an order with only a 10.00 fee
        CouponDishPayRule rule = new CouponDishPayRule();
        rule.setDealValue(500);
        CouponDishPayDetail dishCoupon = new CouponDishPayDetail();
        dishCoupon.setOrderPayRule(rule);
        dishCoupon.setActualCouponDetailType(PayCouponComputeRuleEnum.CASH.getCode());

        payFeeOnlyOrder(new CalculateOrderEntity(), calculatePay("p-1", PayDetailTypeEnum.COUPON_DISH, dishCoupon));

        assertEquals(0, dishCoupon.getPayed());
    }

    @Test
    public void voucherThatCannotDeductInFullLeavesTheFeeToTheNext() {
        // vouchers must deduct in full: 15.00 does not fit the 10.00 fee, 5.00 does
        CalculateOrderEntity order = new CalculateOrderEntity();
        order.getCalculateExtraEntity().setCouponFullReceive(new CalculateExtraEntity.Entry<>("couponFullReceive",
                String.valueOf(CouponFullReceiveEnum.ALL_DEDUCTION.getCode())));
        CouponCashPayDetail big = new CouponCashPayDetail();
        big.setOrderPayRule(new CouponCashPayRule());
        big.getOrderPayRule().setDealValue(1500);
        CouponCashPayDetail small = new CouponCashPayDetail();
        small.setOrderPayRule(new CouponCashPayRule());
        small.getOrderPayRule().setDealValue(500);

        payFeeOnlyOrder(order, calculatePay("p-1", PayDetailTypeEnum.COUPON_CASH, big), calculatePay("p-2", PayDetailTypeEnum.COUPON_CASH, small));

        assertEquals(0, big.getPayed());
        assertEquals(500, small.getPayed());
    }

    private static CalculatePayEntity calculatePay(String no, PayDetailTypeEnum type, AbstractOrderPayDetail payDetail) {
        payDetail.setPayDetailType(type.getType());
        CalculatePayEntity pay = new CalculatePayEntity();
        pay.setNo(no);
        pay.setPayDetailType(type.getType());
        pay.setPayDetail(payDetail);
        return pay;
    }

    /** Relates and pays the vouchers on an order whose only item is a valid 10.00 service fee. */
    private static void payFeeOnlyOrder(CalculateOrderEntity order, CalculatePayEntity... vouchers) {
        order.setBase(new CalculateBaseEntity());
        order.setServiceFees(Collections.singletonList(new OrderServiceFee().setNo("f-1").setValid(true).setActualTotalPrice(1000)));
        CalculateOrderCalculateParam param = new CalculateOrderCalculateParam();
        param.setCalculateOrder(order);
        OrderApportion apportion = new OrderApportion();
        apportion.setGoodsApportionMap(new HashMap<String, GoodsApportion>());
        apportion.setServiceFeeApportion(1000);
        CalculateOrderCalculateResult result = new CalculateOrderCalculateResult();
        result.setOrder(order);
        result.setApportion(apportion);
        List<CalculatePayEntity> pays = Arrays.asList(vouchers);
        // the newcal copy of CalculatePayUtil, not this package's
        com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil.cashVoucherRelateGoods(pays, order);
        com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil.calculateCashVoucherPayed(param, result,
                pays, new ArrayList<String>());
    }
}
