package com.sankuai.erp.waiter.ng.campaign;

import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.idle;
import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.touch;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.DishCartActivity;
import com.sankuai.erp.waiter.ng.dish.menu.TableCart;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
        detail.setMainGoodsList(new ArrayList<>());
        detail.setDiscountGoodsList(new ArrayList<>());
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
