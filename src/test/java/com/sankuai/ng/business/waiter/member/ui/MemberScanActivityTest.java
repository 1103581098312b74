package com.sankuai.ng.business.waiter.member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sankuai.ng.business.mobile.member.pay.ui.login.MemberLoginFragment;
import com.sankuai.ng.business.mobile.member.pay.ui.login.MemberScanFragment;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The member scan page (route /mobile/member/scan): the first scanned code goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class MemberScanActivityTest {

    @Test
    public void aScannedCodeIsReturnedAndThePageCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/mobile/member/scan").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(MemberScanActivity.class.getName(), intent.getComponent().getClassName());

        MemberScanActivity page = Robolectric.buildActivity(MemberScanActivity.class, intent).setup().get();
        MemberScanFragment scan = (MemberScanFragment) page.getSupportFragmentManager().findFragmentById(R.id.mobile_member_scan_activity);
        scan.onScanQRCodeSuccess("6200123");
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("6200123", shadowOf(page).getResultIntent().getStringExtra(MemberLoginFragment.KEY_SCAN_CODE));
        assertTrue(page.isFinishing());
    }
}
