package com.sankuai.ng.business.setting.ui.page.payment.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The quick pay settings page (route /setting/quickpay/setting): with no payment method configured it shows its empty notice, not the list. */
@RunWith(RobolectricTestRunner.class)
public class SettingQuickPayActivityTest {

    @Test
    public void withoutPaymentMethodsShowsTheEmptyNotice() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/setting/quickpay/setting").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(SettingQuickPayActivity.class.getName(), intent.getComponent().getClassName());

        SettingQuickPayActivity page = Robolectric.buildActivity(SettingQuickPayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_empty_container).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rv_payment_type).getVisibility());
    }
}
