package com.sankuai.ng.deal.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A campaign picked on the order the screens hold: the campaigns matched on the order in the order
 * data centre (as the campaign manager does) and the pick applied through the deal operations'
 * campaign service take the campaign's amount off the order.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignDiscountApplyTest {

    @Test
    public void pickedFullReduceCampaignTakesItsAmountOffTheHeldOrder() {
        Order picked = apply(DiscountReqAction.ACTION_PICK, heldOrderWithFullReduce());

        assertEquals(3200, picked.getBase().getAmount());
        assertEquals(2700, picked.getBase().getReceivable());
        assertEquals(7L, picked.getDiscounts().get(0).getCampaignId());
    }

    @Test
    public void cancelledCampaignGivesTheAmountBackAndIsNotAppliedAutomaticallyAgain() {
        Order picked = apply(DiscountReqAction.ACTION_PICK, heldOrderWithFullReduce());
        OrderDataCenter.getInstance().setOrder(picked, false);

        Order cancelled = apply(DiscountReqAction.ACTION_CANCEL, picked);

        assertEquals(3200, cancelled.getBase().getReceivable());
        assertTrue(cancelled.getDiscounts().isEmpty());
        assertEquals("7,", cancelled.getBase().getNotAutoApplyCampaignIds());
    }

    @Test
    public void pickBelowTheThresholdIsRefused() {
        Order order = heldOrderWithFullReduce(goods("g1", 2900));
        try {
            apply(DiscountReqAction.ACTION_PICK, order);
            fail("picked below the threshold");
        } catch (RuntimeException e) {
            assertTrue(e.toString(), e instanceof ApiException);
        }
    }

    @Test
    public void campaignsOfAnOrderHoldingANonSharedOfflineVoucherAreUnavailable() {
        Order picked = apply(DiscountReqAction.ACTION_PICK, heldOrderWithFullReduce());
        picked.setPays(new ArrayList<>(Collections.singletonList(offlineVoucherNotSharedWithDiscounts())));
        OrderDataCenter.getInstance().setOrder(picked, false);

        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        OrderTO calOrder = ConverterFactory.getOrderConverter().to(picked);
        List<ICampaign> campaigns = operator.collectCampaigns(picked, operator.matchCampaigns(calOrder,
                Arrays.<AbstractCampaign>asList(fullReduce(3000, 500), fullReduce(8L, 1000, 100)), new Date()), calOrder);

        assertEquals(DiscountUseStateEnum.USED, campaigns.get(0).getState());
        ICampaign other = campaigns.get(1);
        assertEquals(8L, other.getCampaignId());
        assertEquals(DiscountUseStateEnum.UNAVAILABLE, other.getState());
        assertEquals(Collections.singletonList("不能与代金券同享，请撤销代金券后参与"), other.getDisableReason());
    }

    private static OrderPay offlineVoucherNotSharedWithDiscounts() {
        OrderPay pay = new OrderPay();
        pay.setType(OrderPayTypeEnum.PAY);
        pay.setStatus(OrderPayStatusEnum.PAID);
        pay.setPayType(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType());
        pay.setPayDetailType(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType());
        pay.setPayTypeName("代金券");
        pay.setPayed(1000);
        pay.setPayNo("p1");
        pay.setTradeNo("t1");
        pay.setCreatedTime(System.currentTimeMillis());
        pay.setExtra("{\"sharedWithDiscount\":false}");
        return pay;
    }

    /** the campaigns matched on the order held in the order data centre, as the campaign manager does */
    private static Order heldOrderWithFullReduce(IGoods... goods) {
        Order order = goods.length == 0 ? order(goods("g1", 1800), goods("g2", 1400)) : order(goods);
        OrderDataCenter.getInstance().setOrder(order, false);
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        OrderTO calOrder = ConverterFactory.getOrderConverter().to(order);
        order.setCampaignList(operator.collectCampaigns(order,
                operator.matchCampaigns(calOrder, Collections.<AbstractCampaign>singletonList(fullReduce(3000, 500)), new Date()), calOrder));
        return order;
    }

    /** the order the cart shows after the campaign action */
    private static Order apply(DiscountReqAction action, Order order) {
        CampaignDiscountReq req = new CampaignDiscountReq.Builder()
                .setAction(action)
                .setCampaignId(7L)
                .setCampaignType(CampaignType.ORDER_FULL_REDUCE)
                .setOrderId(order.getOrderId())
                .setTimeState(CampaignTimeState.NORMAL)
                .build();
        CampaignDiscountService campaigns = DealOperations.getCampaignOperation();
        DiscountApplyResult result = campaigns.applyCampaignDiscount(req).blockingFirst();
        return campaigns.applyDiscountResult(result).blockingFirst();
    }

    private static OrderFullReduceCampaign fullReduce(long threshold, long reduce) {
        return fullReduce(7L, threshold, reduce);
    }

    private static OrderFullReduceCampaign fullReduce(long campaignId, long threshold, long reduce) {
        OrderFullReduceCampaign campaign = new OrderFullReduceCampaign();
        campaign.setCampaignId(campaignId);
        campaign.setTitle("full reduce " + campaignId);
        campaign.setCampaignType(CampaignType.ORDER_FULL_REDUCE.getValue());
        OrderFullReduceCampaign.OrderFullReduceLevel level = new OrderFullReduceCampaign.OrderFullReduceLevel();
        level.setThreshold(threshold);
        level.setReduceValue(reduce);
        campaign.setFullReduceLevels(Collections.singletonList(level));
        return campaign;
    }

    private static Order order(IGoods... goods) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("o1");
        order.getBase().setCreatedTime(System.currentTimeMillis());
        Map<String, IGoods> map = new LinkedHashMap<>();
        for (IGoods g : goods) {
            map.put(g.getUUID(), g);
        }
        order.setGoods(map);
        return order;
    }

    private static Goods goods(String uuid, long price) {
        Goods goods = new Goods();
        goods.setUUID(uuid);
        goods.setParentUUID(uuid);
        goods.setStatus(GoodsStatusEnum.ORDER);
        goods.setName(uuid);
        goods.setSkuId(100 + uuid.hashCode() % 10);
        goods.setSpuId(200 + uuid.hashCode() % 10);
        goods.setCount(1);
        goods.setPrice(price);
        goods.setActualPrice(price);
        goods.setTotalPrice(price);
        return goods;
    }
}
