package com.sankuai.ng.kmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.mrnbridge.api.ApiCallManager;
import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.business.common.mrnbridge.api.ApiRequest;
import com.sankuai.ng.business.common.mrnbridge.api.ApiResponse;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.kmp.campaign.DiscountCalculatorWrapper;
import com.sankuai.ng.kmp.campaign.OrderCalculator;
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.kmp.groupcoupon.calculate.checker.UnavailableCodeChecker;
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdCalculateUtil;
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberCalculateUtil;
import com.sankuai.ng.kmp.mrn.bridge.mobile.MrnBridgeRegistry;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.CategoryVo;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.KtTempGoodsPresenter;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.PrinterConfig;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.TempGoods;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.TempGoodsView;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountCalculator2;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shared logic as the app's Java code calls it: the MRN bridges, campaigns, member and third-party member prices, temporary goods. */
@RunWith(RobolectricTestRunner.class)
public class KmpSharedLogicTest {

    private static ApiResponse call(String name, String params) {
        if (ApiManager.INSTANCE.getApiMethod("getString") == null) {
            MrnBridgeRegistry.INSTANCE.registerAll();
        }
        ApiRequest request = ApiRequest.Companion.newInstance();
        request.setScope("default");
        request.setName(name);
        request.setArgs(new Args(params, null));
        return ApiCallManager.INSTANCE.handleSyncCall(request);
    }

    @Test
    public void aPageStoresAValueThroughTheBridgeAndReadsItBack() {
        assertEquals(200, call("commitPutString", "{\"key\":\"table\",\"value\":\"A12\"}").getCode());
        ApiResponse read = call("getString", "table");
        assertEquals(200, read.getCode());
        assertTrue(read.getData(), read.getData().contains("A12"));
        assertEquals("unknown methods answer 404", 404, call("noSuchMethod", null).getCode());
    }

    private static Order orderOfTwo() {
        OrderGoods goods = new OrderGoods();
        goods.setNo("g1");
        goods.setSkuId(11L);
        goods.setCount(2);
        goods.setPrice(1000L);
        goods.setActualPrice(1000L);
        goods.setTotalPrice(2000L);
        goods.setThirdMemberPrice(800L);
        Order order = new Order();
        order.setBase(new OrderBase());
        order.setGoods(new ArrayList<>(Collections.singletonList(goods)));
        order.setDiscounts(new ArrayList<>());
        return order;
    }

    @Test
    public void theMemberPriceIsOfferedAndAppliedToTheOrder() {
        OrderCalculateParam param = new OrderCalculateParam(orderOfTwo());
        param.getOrder().getGoods().get(0).setMemberPrice(900L);
        DiscountParam discountParam = DiscountParam.builder().havePrice(true).orderCalculateParam(param).build();
        DiscountCalculator2 calculator = new DiscountCalculator2(param);

        List<CalculateResultView> offered = calculator.listEquities(discountParam).blockingGet();
        assertEquals(1, offered.size());
        assertTrue(offered.get(0).isMatched());
        assertEquals("优惠2元", offered.get(0).getMessage());

        OrderCalculateParam applied = calculator.calculateEquity(offered.get(0), param).blockingFirst().getOrderCalculateParam();
        OrderDiscount discount = applied.getOrder().getDiscounts().get(0);
        assertEquals(DiscountMode.VIP.getValue(), discount.getMode());
        assertEquals(MemberDiscountType.MEMBER_PRICE.getValue(), discount.getType());
        assertTrue("the caller's order stays as it was", param.getOrder().getDiscounts().isEmpty());
    }

    @Test
    public void aFullReduceCampaignIsMatchedAppliedAndCancelled() {
        OrderFullReduceCampaign campaign = new OrderFullReduceCampaign();
        campaign.setCampaignId(7L);
        campaign.setTitle("full reduce");
        campaign.setCampaignType(com.sankuai.ng.consants.enums.campain.CampaignType.ORDER_FULL_REDUCE.getValue());
        OrderFullReduceCampaign.OrderFullReduceLevel level = new OrderFullReduceCampaign.OrderFullReduceLevel();
        level.setThreshold(1500L);
        level.setReduceValue(500L);
        campaign.setFullReduceLevels(Collections.singletonList(level));
        Order order = OrderCalculator.INSTANCE.calculateOrder(new OrderCalculateParam(orderOfTwo())).getOrder();

        MatchCampaignParam match = new MatchCampaignParam();
        match.setOrder(order);
        match.setCampaignList(Collections.<AbstractCampaign>singletonList(campaign));
        match.setCheckTime(new Date());
        MatchCampaignResult matched = DiscountCalculatorWrapper.INSTANCE.matchCampaign(match);
        assertEquals(1, matched.getCampaignMatchResultList().size());

        CampaignApplyParam apply = new CampaignApplyParam();
        apply.setOrder(order);
        apply.setCurrentApplyTime(System.currentTimeMillis());
        apply.setMatchResult(matched.getCampaignMatchResultList().get(0));
        DiscountApplyResult applied = DiscountCalculatorWrapper.INSTANCE.applyCampaign(apply);
        assertTrue(applied.isSuccess());
        OrderDiscount discount = applied.getOrder().getDiscounts().get(0);
        assertEquals(DiscountMode.CAMPAIGN.getValue(), discount.getMode());
        assertEquals(500L, discount.getDiscountAmount());

        assertTrue(DiscountCalculatorWrapper.INSTANCE.batchCancelDiscount(applied.getOrder(),
                new HashSet<>(Collections.singleton(discount.getDiscountNo()))) != null);
        assertTrue("the discount is taken off the order in place", applied.getOrder().getDiscounts().isEmpty());
    }

    @Test
    public void thirdPartyMemberPriceIsCalculatedForTheOrder() {
        Order order = orderOfTwo();
        assertTrue(ThirdCalculateUtil.INSTANCE.hasThirdMemberPrice(order));
        assertFalse(ThirdCalculateUtil.INSTANCE.hasThirdMemberDiscount(order));
        assertEquals(400L, ThirdCalculateUtil.INSTANCE.getThirdMemberDiscountAmount(order));

        OrderDiscount applied = new OrderDiscount();
        applied.setType(999999);
        applied.setMode(3);
        applied.setDiscountAmount(300L);
        order.getDiscounts().add(applied);
        assertTrue(ThirdCalculateUtil.INSTANCE.hasThirdMemberDiscount(order));
        assertEquals("an applied discount is read, not recalculated", 300L, ThirdCalculateUtil.INSTANCE.getThirdMemberDiscountAmount(order));
    }

    @Test
    public void aTemporaryGoodsIsAddedOnlyWhenCompleteAndPriced() {
        List<Object> shown = new ArrayList<>();
        TempGoodsView view = (TempGoodsView) Proxy.newProxyInstance(TempGoodsView.class.getClassLoader(),
                new Class<?>[] {TempGoodsView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showItem") || method.getName().equals("showToast")) {
                        shown.add(args[0]);
                    }
                    return null;
                });
        KtTempGoodsPresenter presenter = new KtTempGoodsPresenter("order-1");
        presenter.attachView(view);
        presenter.setSelectedItem(null);
        presenter.setTextWithFlag("  Crab soup ", true);
        presenter.setCategory(new CategoryVo(5L, "Soups"));
        presenter.setPrice(2.0);
        presenter.setPrinterConfigs(Collections.singletonList(new PrinterConfig(7L, "Kitchen")));
        presenter.onRefresh();
        assertEquals("请完整填写临时菜信息", shown.remove(0));

        presenter.setCategoryId(-100L);
        presenter.onRefresh();
        assertEquals("请填写正确的临时菜价格", shown.remove(0));

        presenter.setCategoryId(1200L);
        presenter.onRefresh();
        TempGoods added = (TempGoods) shown.remove(0);
        assertEquals("Crab soup", added.getNote());
        assertEquals(5L, added.getSequence());
        assertEquals(Collections.singletonList(7L), added.getPrinterIds());
        assertEquals("份", added.getUnit());
    }

    @Test
    public void aCopiedCalculateParamKeepsThePosVersion() {
        OrderCalculateParam param = new OrderCalculateParam(orderOfTwo());
        param.setPosVersion(7);
        assertEquals(7, MemberCalculateUtil.INSTANCE.copyCalculateParam(param).getPosVersion());
    }

    @Test
    public void aCouponWithoutPayNumbersPassesTheUnavailableCodeCheck() throws Exception {
        new UnavailableCodeChecker(new GroupCouponInfo(null, null, null, null, null, null)).check();
    }
}
