package com.sankuai.ng.business.waiter.member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.sankuai.ng.business.mobile.member.pay.ui.login.MemberLoginFragment;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A member link (/mobile/member/...) opens the member container, which shows the link's native page. */
@RunWith(RobolectricTestRunner.class)
public class MemberContainerActivityTest {

    @Test
    public void theLoginLinkShowsTheMemberLoginPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/mobile/member/login").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(MemberContainerActivity.class.getName(), intent.getComponent().getClassName());

        MemberContainerActivity page = Robolectric.buildActivity(MemberContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.mobile_member_container_activity);
        assertTrue(String.valueOf(shown), shown instanceof MemberLoginFragment);
        assertTrue(shown.isAdded());
    }
}
