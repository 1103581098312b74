package com.sankuai.ng.checkout.waiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The waiter's checkout screen, opened through the "/checkout/main" route the order screens use,
 * shows the current order's amounts in its checkout fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class WaiterCheckoutActivityTest {

    @Test
    public void routeOpensTheCheckoutOfTheCurrentOrder() {
        OrderBase base = new OrderBase();
        base.setAmount(12800L);
        base.setReceivable(11500L);
        Order order = new Order(OrderBusinessTypeEnum.FAST_FOOD);
        order.setOrderId("o-31");
        order.setBase(base);
        OrderDataCenter.getInstance().setOrder(order, false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.jumpToCheckoutWithOrder();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(WaiterCheckoutActivity.class.getName(), intent.getComponent().getClassName());

        WaiterCheckoutActivity page = Robolectric.buildActivity(WaiterCheckoutActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("CONTENT_TAG") instanceof CheckoutFragment);
        List<String> shown = visibleText(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(MoneyUtils.formatYuan(12800L)) && shown.contains(MoneyUtils.formatYuan(11500L)));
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
