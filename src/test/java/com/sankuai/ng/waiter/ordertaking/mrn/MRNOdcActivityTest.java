package com.sankuai.ng.waiter.ordertaking.mrn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scan-code order page in its RN form, opened by its route: it shows the accept-order
 * component and, in front, is the page the order-taking pushes go to.
 */
@RunWith(RobolectricTestRunner.class)
public class MRNOdcActivityTest {

    @Test
    public void routeOpensTheAcceptOrderPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/launcher/tableorder/mrn").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(MRNOdcActivity.class.getName(), intent.getComponent().getClassName());

        MRNOdcActivity page = Robolectric.buildActivity(MRNOdcActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("accept-order", page.getIntent().getData().getQueryParameter("mrn_component"));
        MRNInstance instance = MRNInstanceManager.getInstance().getCurrentInstance();
        assertEquals("rn_rms_accept-order", instance.getBundleName());
        assertTrue(instance.getContainers().contains(page));
    }
}
