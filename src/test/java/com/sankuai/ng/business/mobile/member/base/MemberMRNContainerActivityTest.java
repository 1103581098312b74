package com.sankuai.ng.business.mobile.member.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.android.mrn.engine.MRNInstanceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A member page opened through the member MRN router: the container loads the entry's bundle and
 * component and hands the caller's values and the fallback link to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberMRNContainerActivityTest {

    @Test
    public void opensTheEntrysBundleWithTheCallersValues() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putLong("key_card_id", 42L);
        MemberMrnRouter.openMrnPage(from, 3, params, "waiter-member-manager", "member-detail", "/mobile/member/detail");

        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        MemberMRNContainerActivity page = Robolectric.buildActivity(MemberMRNContainerActivity.class, intent).setup().get();

        assertEquals("rn_rms_waiter-member-manager", page.getJSBundleName());
        assertEquals("member-detail", page.getMainComponentName());
        Bundle options = page.getLaunchOptions();
        assertEquals(42L, options.getLong("key_card_id"));
        assertEquals("/mobile/member/detail", options.getString("mrn_backup_url"));
        assertTrue(MRNInstanceManager.getInstance().obtainInstance("rn_rms_waiter-member-manager").getContainers().contains(page));
    }

    @Test
    public void aFallbackLinkWithItsOwnQueryReachesThePageWhole() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putLong("key_card_id", 42L);
        String backup = "/mobile/member/detail?isFailureStartMrnPage=true&key_card_id=42";
        MemberMrnRouter.openMrnPage(from, 3, params, "waiter-member-manager", "member-detail", backup);

        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        Bundle options = Robolectric.buildActivity(MemberMRNContainerActivity.class, intent).setup().get().getLaunchOptions();

        assertEquals(backup, options.getString("mrn_backup_url"));
        assertEquals(42L, options.get("key_card_id"));
    }
}
