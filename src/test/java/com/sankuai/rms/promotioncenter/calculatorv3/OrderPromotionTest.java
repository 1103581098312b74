package com.sankuai.rms.promotioncenter.calculatorv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An order's campaigns as the order and checkout code work them out: matched through the discount
 * calculator (as NormalCampaignExecution does), then applied to the order (as AbstractCampaignExecution does).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPromotionTest {

    @Test
    public void fullReduceCampaignTakesItsAmountOffAnOrderAboveTheThreshold() {
        Order order = order(1800, 1400);
        MatchCampaignResult match = match(order, fullReduce(3000, 500));

        assertEquals(1, match.getCampaignMatchResultList().size());
        assertEquals(2700, apply(order, match).getOrder().getBase().getReceivable());
    }

    @Test
    public void orderDiscountCampaignTakesItsRateOffTheOrder() {
        OrderDiscountCampaign campaign = new OrderDiscountCampaign();
        campaign.setCampaignId(8L);
        campaign.setTitle("20% off");
        campaign.setCampaignType(CampaignType.ORDER_DISCOUNT.getValue());
        campaign.setDiscountRate(80);
        Order order = order(3200);
        MatchCampaignResult match = match(order, campaign);

        assertEquals(1, match.getCampaignMatchResultList().size());
        assertEquals(2560, apply(order, match).getOrder().getBase().getReceivable());
    }

    @Test
    public void fullReduceCampaignIsUnusableBelowItsThreshold() {
        MatchCampaignResult match = match(order(2900), fullReduce(3000, 500));

        assertTrue(match.getCampaignMatchResultList().isEmpty());
        assertEquals(1, match.getUnusableCampaignList().size());
    }

    private static OrderFullReduceCampaign fullReduce(long threshold, long reduce) {
        OrderFullReduceCampaign campaign = new OrderFullReduceCampaign();
        campaign.setCampaignId(7L);
        campaign.setTitle("full reduce");
        campaign.setCampaignType(CampaignType.ORDER_FULL_REDUCE.getValue());
        OrderFullReduceCampaign.OrderFullReduceLevel level = new OrderFullReduceCampaign.OrderFullReduceLevel();
        level.setThreshold(threshold);
        level.setReduceValue(reduce);
        campaign.setFullReduceLevels(Collections.singletonList(level));
        return campaign;
    }

    private static MatchCampaignResult match(Order order, AbstractCampaign campaign) {
        MatchCampaignParam param = new MatchCampaignParam();
        param.setOrder(order);
        param.setCampaignList(Collections.singletonList(campaign));
        param.setCheckTime(new Date());
        return DiscountCalculator.getInstance().matchCampaignWithSharedRelation(param);
    }

    private static DiscountApplyResult apply(Order order, MatchCampaignResult match) {
        CampaignApplyParam param = new CampaignApplyParam();
        param.setForce(true);
        param.setMatchResult(match.getCampaignMatchResultList().get(0));
        param.setOrder(order);
        param.setNonExpiredCampaign(true);
        param.setCurrentApplyTime(System.currentTimeMillis());
        DiscountApplyResult result = DiscountCalculator.getInstance().applyCampaign(param);
        assertTrue(result.isSuccess());
        return result;
    }

    private static Order order(long... prices) {
        List<OrderGoods> goods = new ArrayList<>();
        long amount = 0;
        for (int i = 0; i < prices.length; i++) {
            OrderGoods g = new OrderGoods();
            g.setNo("g" + i).setParentNo("g" + i).setSkuId(100 + i).setSpuId(200 + i).setName("dish" + i).setCount(1)
                    .setPrice(prices[i]).setActualPrice(prices[i]).setTotalPrice(prices[i])
                    .setStatus(GoodsStatusEnum.ORDER.getType()).setType(1);
            goods.add(g);
            amount += prices[i];
        }
        OrderBase base = new OrderBase();
        base.setOrderId("o1").setAmount(amount).setReceivable(amount).setCreatedTime(System.currentTimeMillis());
        return new Order().setOrderId("o1").setBase(base).setGoods(goods).setDiscounts(new ArrayList<>());
    }
}
