package com.sankuai.ng.business.mobile.member.pay.ui.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The member dynamic code page (route /mobile/member/dynamicCode): closing it unchecked tells the caller "not verified". */
@RunWith(RobolectricTestRunner.class)
public class MemberDynamicCodeCheckActivityTest {

    @Test
    public void closingWithoutACheckReturnsNotVerified() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/mobile/member/dynamicCode").putExtra(MemberDynamicCodeCheckActivity.CARD_ID, 42L).start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("the route starts a screen", intent);
        assertEquals(42L, intent.getLongExtra(MemberDynamicCodeCheckActivity.CARD_ID, 0));

        ActivityController<MemberDynamicCodeCheckActivity> controller = Robolectric.buildActivity(MemberDynamicCodeCheckActivity.class, intent).setup();
        MemberDynamicCodeCheckActivity page = controller.get();
        assertEquals("会员验证（扫会员动态码）", ((TextView) page.findViewById(R.id.tv_scan_toolbar_title)).getText().toString());
        page.findViewById(R.id.img_close).performClick();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra(MemberDynamicCodeCheckActivity.KEY_CHECK_RESULT, true));
    }

    @Test
    public void closingWithoutACheckHandsNotVerifiedToTheCallerAsItCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDynamicCodeCheckActivity.class).putExtra(MemberDynamicCodeCheckActivity.CARD_ID, 42L);
        MemberDynamicCodeCheckActivity page = Robolectric.buildActivity(MemberDynamicCodeCheckActivity.class, intent).setup().get();
        page.findViewById(R.id.img_close).performClick();

        // the caller gets the result that is set when the page finishes
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra(MemberDynamicCodeCheckActivity.KEY_CHECK_RESULT, true));
    }
}
