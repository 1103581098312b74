package com.sankuai.ng.business.common.mrn.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sankuai.ng.common.service.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MRN router's login check: with no one logged in it reports so and sends the user to the login page. */
@RunWith(RobolectricTestRunner.class)
public class RouterVerifyServiceTest {

    @Test
    public void withNoLoginTheRouterIsSentToTheLoginPage() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        RouterVerifyService verify = ServiceLocator.getService(RouterVerifyService.class);

        assertFalse(verify.isLogin());
        verify.jumpToLogin();

        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull("the login page was started", next);
        assertEquals("com.sankuai.ng.account.waiter.mobile.login.LoginActivity", next.getComponent().getClassName());
    }
}
