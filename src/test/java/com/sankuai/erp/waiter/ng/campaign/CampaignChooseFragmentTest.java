package com.sankuai.erp.waiter.ng.campaign;

import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.idle;
import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.DishCartActivity;
import com.sankuai.erp.waiter.ng.dish.menu.TableCart;
import com.sankuai.erp.waiter.ng.order.OrderActivity;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.service.OrderCalculateService;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness.AvailableStoreCampaignsTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The campaign the table's order enjoys shows in the dish cart's campaign strip; a tap opens the
 * campaign chooser listing it.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignChooseFragmentTest {

    private final TableCart tableCart = new TableCart();

    @Before
    public void trackTheActivitiesOfThisTestsApp() throws Exception {
        // the app registers its activity tracking once a JVM, on the first test's Application
        Field callbacks = AppUtils.class.getDeclaredField("lifecycleCallbacks");
        callbacks.setAccessible(true);
        callbacks.set(null, null);
        AppUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        tableCart.close();
    }

    @Test
    public void theCartsCampaignStripOpensTheChooser() throws Exception {
        // a whole-order discount of 10% applied to the order, as the order holds it
        OrderDiscountCampaign campaign = new OrderDiscountCampaign();
        campaign.setCampaignId(9);
        campaign.setTitle("Lunch 10% off");
        campaign.setDiscountRate(90);
        OrderDiscountCampaignDetail detail = new OrderDiscountCampaignDetail();
        detail.setCampaign(campaign);
        detail.setCampaignId(9);
        detail.setCampaignType(CampaignType.ORDER_DISCOUNT.getValue());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setDiscountNo("d-1");
        detail.setDiscountName("Lunch 10% off");
        Order order = new Order();
        order.setDiscounts(new ArrayList<>(Collections.singletonList(DiscountTransformUtils.buildOrderDiscount(detail, null))));
        DishCartActivity cart = tableCart.open(order, "o-22");
        assertTrue(visibleText(cart.getWindow().getDecorView(), new ArrayList<>()).contains("已享：Lunch 10% off"));

        cart.findViewById(R.id.cart_campaign_tip).performClick();
        idle(200);
        Fragment chooser = cart.getSupportFragmentManager().findFragmentByTag(CampaignChooseFragment.class.getSimpleName());
        assertNotNull("the chooser opens", chooser);
        List<String> listed = visibleText(chooser.getView(), new ArrayList<>());
        assertTrue(listed.toString(), listed.contains("Lunch 10% off"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBuyFreeCampaignsDishesAreChosenInTheDishChooser() throws Exception {
        // buy 2 Mapo tofu, get 1 Mapo tofu free, applied to the order
        GoodsBuyFreeCampaignDetail detail = buyTwoGetOne(new ArrayList<>(), new ArrayList<>());
        Order order = new Order();
        order.setDiscounts(new ArrayList<>(Collections.singletonList(DiscountTransformUtils.buildOrderDiscount(detail, null))));
        DishCartActivity cart = tableCart.open(order, "o-24");
        View root = cart.getWindow().getDecorView();

        // the waiter opens the campaign chooser and taps the campaign: the dish chooser lists its dish
        touch(root, cart.findViewById(R.id.cart_campaign_tip));
        Fragment chooser = cart.getSupportFragmentManager().findFragmentByTag(CampaignChooseFragment.class.getSimpleName());
        touch(chooser.getView().getRootView(), withText(chooser.getView(), "Buy 2 get 1"));
        Fragment dishChooser = cart.getSupportFragmentManager().findFragmentByTag(CampaignDishChooseFragment.class.getSimpleName());
        assertNotNull("the dish chooser opens", dishChooser);
        List<String> listed = visibleText(dishChooser.getView(), new ArrayList<>());
        assertTrue(listed.toString(), listed.contains("Buy 2 get 1") && listed.contains("Mapo tofu"));

        // chooses the free Mapo tofu and confirms both: it joins the cart under the campaign
        touch(dishChooser.getView().getRootView(), dishChooser.getView().findViewById(R.id.nw_bottom_plus_btn));
        touch(dishChooser.getView().getRootView(), dishChooser.getView().findViewById(R.id.campaign_btn_confrim));
        touch(chooser.getView().getRootView(), chooser.getView().findViewById(R.id.campaign_confirm_btn));
        List<String> shown = visibleText(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("已享：Buy 2 get 1") && shown.contains("3"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theOrderScreensBuyFreeCampaignSendsTheFreeDishAndShowsTheTotal() throws Exception {
        // the shop's campaigns, as the config sync serves them: buy 2 Mapo tofu get 1 free, and 10% off the order
        List<Integer> pos = Collections.singletonList(CampaignChannel.POS.getValue());
        tableCart.campaigns = new AvailableStoreCampaignsTO().setCampaignList(Arrays.asList(
                new StoreCampaignTO().setCampaignId(7).setTitle("Buy 2 get 1").setTimeLimit(new CampaignTimeLimitTO()).setChannelList(pos).setType(CampaignType.GOODS_BUY_FREE.getValue())
                        .setGoodsBuyFreeRule(new GoodsBuyFreeRuleTO().setThresholdCount(2).setSkuIdList(Collections.singletonList(301L))
                                .setFreeCount(1).setFreeSkuIdList(Collections.singletonList(301L)))
                        .setDiscountGoodsConditionListJson(CalculateGsonUtilV2.t2Json(Collections.singletonList(new GoodsLongCharacterDistributeCondition(
                                GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), Collections.singletonList(301L))))),
                new StoreCampaignTO().setCampaignId(9).setTitle("Lunch 10% off").setTimeLimit(new CampaignTimeLimitTO()).setChannelList(pos).setType(CampaignType.ORDER_DISCOUNT.getValue())
                        .setOrderDiscountRule(new OrderDiscountRuleTO().setDiscountRate(90))));
        // order D-2 on the old order screen: Mapo tofu x2, ¥56.00
        Order order = new Order().setGoods(new ArrayList<>(Collections.singletonList(mapoTofu("g-1", 2))))
                .setBase(new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setCustomerCount(2));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("TRANS_TABLE_OPEN_TO_DETAIL", tableCart.serve(order, "o-25", new PosGoodsSpuV1TO().setId(30)
                .setName("Mapo tofu").setDisplayCategoryId(5).setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(301).setPrice(2800)))));
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        idle(1000);
        View root = screen.getWindow().getDecorView();

        // strip → chooser → Buy 2 get 1: the dish chooser lists Mapo tofu
        View strip = withText(root, "可享：Buy 2 get 1、Lunch 10% off");
        while (!strip.hasOnClickListeners()) {
            strip = (View) strip.getParent();
        }
        touch(root, strip);
        Fragment chooser = screen.getSupportFragmentManager().findFragmentByTag(CampaignChooseFragment.class.getSimpleName());
        touch(chooser.getView().getRootView(), withText(chooser.getView(), "Buy 2 get 1"));
        Fragment dishChooser = screen.getSupportFragmentManager().findFragmentByTag(CampaignDishChooseFragment.class.getSimpleName());
        List<String> listed = visibleText(dishChooser.getView(), new ArrayList<>());
        assertTrue(listed.toString(), listed.contains("Mapo tofu"));

        // + → 确定 → 确定: the ordering request's buy-free discount names the two bought dishes and the free one
        touch(dishChooser.getView().getRootView(), dishChooser.getView().findViewById(R.id.nw_bottom_plus_btn));
        touch(dishChooser.getView().getRootView(), dishChooser.getView().findViewById(R.id.campaign_btn_confrim));
        touch(chooser.getView().getRootView(), chooser.getView().findViewById(R.id.campaign_confirm_btn));
        idle(1000);
        OrderTO sent = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, tableCart.placed.get(0));
        GoodsBuyFreeCampaignDetail applied = (GoodsBuyFreeCampaignDetail) DiscountTransformUtils.transform(sent.order.discounts.get(0));
        assertTrue(applied.toString(), tableCart.placed.size() == 1 && applied.getMainGoodsList().size() == 1
                && "g-1".equals(applied.getMainGoodsList().get(0).getGoodsNo()) && applied.getMainGoodsList().get(0).getDiscountCount() == 2
                && sent.order.goods.get(1).no.equals(applied.getDiscountGoodsList().get(0).getGoodsNo()));
        // the screen shows the order as the local server priced it: ¥56.00 (Mapo tofu x3 at ¥84, one free), the free dish's row ¥0
        List<String> bar = visibleText((View) withText(root, "预结单").getParent(), new ArrayList<>());
        assertTrue(bar.toString(), bar.contains(MoneyUtils.format(5600, true)) && bar.contains(MoneyUtils.format(8400, true)));
        ViewGroup rows = root.findViewById(R.id.rv_dish);
        TextView freeRow = rows.getChildAt(1).findViewById(R.id.tv_goods_amount);
        assertEquals(visibleText(rows, new ArrayList<>()).toString(), MoneyUtils.format(0, true), freeRow.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void confirmingTheOrdersBuyFreeInTheOldCartAddsNoPaidCopyOfItsFreeDish() throws Exception {
        // D-2's order: Mapo tofu x2 and its free Mapo tofu under Buy 2 get 1, ¥56 as the local server priced it
        GoodsBuyFreeCampaignDetail detail = buyTwoGetOne(new ArrayList<>(Collections.singletonList(new GoodsDetailBean("g-1", 2))),
                new ArrayList<>(Collections.singletonList(new GoodsDetailBean("g-2", 1))));
        Order order = new Order().setGoods(new ArrayList<>(Arrays.asList(mapoTofu("g-1", 2), mapoTofu("g-2", 1))))
                .setDiscounts(new ArrayList<>(Collections.singletonList(DiscountTransformUtils.buildOrderDiscount(detail, null)
                        .setStatus(DiscountStatusEnum.PLACE.getStatus()))))
                .setBase(new OrderBase().setStatus(OrderStatusEnum.ORDERED.getStatus()).setCustomerCount(2));
        new OrderCalculateService().calculateAmount(order);
        // 加菜: Mapo tofu x2 in the old cart, 112.00
        DishCartActivity cart = tableCart.open(order, "o-26");
        View root = cart.getWindow().getDecorView();
        assertTrue(visibleText(root, new ArrayList<>()).toString(), visibleText(root, new ArrayList<>()).contains("112.00"));

        // strip → chooser → Buy 2 get 1 → the dish chooser (the order's free Mapo tofu chosen) → 确定 → 确定
        touch(root, cart.findViewById(R.id.cart_campaign_tip));
        Fragment chooser = cart.getSupportFragmentManager().findFragmentByTag(CampaignChooseFragment.class.getSimpleName());
        touch(chooser.getView().getRootView(), withText(chooser.getView(), "Buy 2 get 1"));
        Fragment dishChooser = cart.getSupportFragmentManager().findFragmentByTag(CampaignDishChooseFragment.class.getSimpleName());
        touch(dishChooser.getView().getRootView(), dishChooser.getView().findViewById(R.id.campaign_btn_confrim));
        touch(chooser.getView().getRootView(), chooser.getView().findViewById(R.id.campaign_confirm_btn));

        // the cart still holds the two new Mapo tofu alone, 112.00; 下单 sends just those two, priced ¥112
        List<String> shown = visibleText(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("112.00") && !shown.contains("140.00"));
        touch(root, cart.findViewById(R.id.cart_do_order));
        idle(1000);
        OrderTO sent = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(sent, tableCart.placed.get(0));
        List<Integer> added = new ArrayList<>();
        for (OrderGoods goods : sent.order.goods) {
            if (goods.status == GoodsStatusEnum.TEMP.getType()) {
                added.add(goods.count);
            }
        }
        assertEquals(Collections.singletonList(2), added);
        assertEquals(order.base.toString(), 11200, order.base.receivable);
    }

    /** buy 2 Mapo tofu, get 1 Mapo tofu free, with the order's bought and free goods */
    private static GoodsBuyFreeCampaignDetail buyTwoGetOne(List<GoodsDetailBean> mainGoods, List<GoodsDetailBean> freeGoods) {
        GoodsBuyFreeCampaign campaign = new GoodsBuyFreeCampaign();
        campaign.setCampaignId(7);
        campaign.setCampaignType(CampaignType.GOODS_BUY_FREE.getValue());
        campaign.setTitle("Buy 2 get 1");
        campaign.setCountThreshold(2);
        campaign.setPresentCount(1);
        campaign.setSkuIdList(Collections.singletonList(301L));
        campaign.setPresentSkuIdList(Collections.singletonList(301L));
        campaign.setDiscountGoodsConditionList(Collections.singletonList(new GoodsLongCharacterDistributeCondition(
                GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), Collections.singletonList(301L))));
        GoodsBuyFreeCampaignDetail detail = new GoodsBuyFreeCampaignDetail();
        detail.setCampaign(campaign);
        detail.setCampaignId(7);
        detail.setCampaignType(CampaignType.GOODS_BUY_FREE.getValue());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setDiscountNo("d-7");
        detail.setDiscountName("Buy 2 get 1");
        detail.setDiscountCount(1);
        detail.setMainGoodsList(mainGoods);
        detail.setDiscountGoodsList(freeGoods);
        return detail;
    }

    private static OrderGoods mapoTofu(String no, int count) {
        return new OrderGoods().setNo(no).setParentNo(no).setName("Mapo tofu").setSpuName("Mapo tofu").setSpuId(30).setSkuId(301)
                .setCount(count).setPrice(2800).setActualPrice(2800).setTotalPrice(2800 * count)
                .setStatus(GoodsStatusEnum.ORDER.getType()).setType(GoodsTypeEnum.NORMAL.getType());
    }

    private static View withText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
