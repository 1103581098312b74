package com.sankuai.erp.waiter.ng.campaign;

import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.DishCartActivity;
import com.sankuai.erp.waiter.ng.dish.menu.TableCart;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The whole-order campaign applied to the table's order, cancelled in the dish cart's campaign
 * chooser: a tap on the applied campaign and confirm bring the cart back to its full price. (A class
 * of its own: the app tracks its activities from the first Application of the JVM only.)
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignCancelTest {

    private final TableCart tableCart = new TableCart();

    @After
    public void tearDown() {
        tableCart.close();
    }

    @Test
    public void cancellingTheAppliedCampaignBringsBackTheFullPrice() throws Exception {
        // a whole-order 80% campaign applied to the order: Mapo tofu x2 (56.00) comes to 44.80
        OrderDiscountCampaign campaign = new OrderDiscountCampaign();
        campaign.setCampaignId(8);
        campaign.setCampaignType(CampaignType.ORDER_DISCOUNT.getValue());
        campaign.setTitle("Whole order 80%");
        campaign.setDiscountRate(80);
        OrderDiscountCampaignDetail detail = new OrderDiscountCampaignDetail();
        detail.setCampaign(campaign);
        detail.setCampaignId(8);
        detail.setCampaignType(CampaignType.ORDER_DISCOUNT.getValue());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setDiscountNo("d-8");
        detail.setDiscountName("Whole order 80%");
        Order order = new Order();
        order.setDiscounts(new ArrayList<>(Collections.singletonList(DiscountTransformUtils.buildOrderDiscount(detail, null))));
        DishCartActivity cart = tableCart.open(order, "o-23");
        assertTrue(visibleText(cart.getWindow().getDecorView(), new ArrayList<>()).contains("44.80"));

        // the waiter opens the chooser, taps the applied campaign and confirms
        cart.findViewById(R.id.cart_campaign_tip).performClick();
        idle(200);
        Fragment chooser = cart.getSupportFragmentManager().findFragmentByTag(CampaignChooseFragment.class.getSimpleName());
        ArrayList<View> titles = new ArrayList<>();
        chooser.getView().findViewsWithText(titles, "Whole order 80%", View.FIND_VIEWS_WITH_TEXT);
        View item = titles.get(0);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle(200);
        chooser.getView().findViewById(R.id.campaign_confirm_btn).performClick();
        idle(300);

        List<String> shown = visibleText(cart.getWindow().getDecorView(), new ArrayList<>());
        assertFalse(shown.toString(), shown.contains("44.80") || shown.contains("已享：Whole order 80%"));
        assertTrue(shown.toString(), shown.contains("56.00"));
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
