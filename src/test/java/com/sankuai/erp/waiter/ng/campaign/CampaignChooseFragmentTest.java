package com.sankuai.erp.waiter.ng.campaign;

import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.idle;
import static org.junit.Assert.assertNotNull;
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
 * The campaign the table's order enjoys shows in the dish cart's campaign strip; a tap opens the
 * campaign chooser listing it.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignChooseFragmentTest {

    private final TableCart tableCart = new TableCart();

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
