package com.sankuai.sjst.rms.order.calculator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountTargetEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountTargetUtils;
import com.sankuai.sjst.rms.order.calculator.common.ServiceFeeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.DiscountRateUtils.ThresholdItem;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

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
}
