package com.sankuai.ng.business.shoppingcart.mobile.option.orderfetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The fetch-order page (route /order/fetch): the route opens it and it loads the cart bundle's fetch component. */
@RunWith(RobolectricTestRunner.class)
public class OrderFetchActivityTest {

    @Test
    public void routeOpensTheFetchPageOnTheCartBundle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/order/fetch").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(OrderFetchActivity.class.getName(), intent.getComponent().getClassName());

        OrderFetchActivity page = Robolectric.buildActivity(OrderFetchActivity.class, intent).setup().get();

        assertEquals("waiter-shopping-cart-order-fetch", page.getMainComponentName());
        assertTrue(MRNInstanceManager.getInstance().obtainInstance("rn_rms_waiter-shopping-cart").getContainers().contains(page));
    }
}
