package com.sankuai.ng.business.common.mrn.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerLauncher;
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared MRN page container as the member pages open it: a container address from a fragment
 * starts a declared screen that loads the address's bundle and component with its values.
 */
@RunWith(RobolectricTestRunner.class)
public class MrnBundleContainerActivityTest {

    @Test
    public void aContainerAddressOpensItsBundleAndComponent() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "caller").commitNow();
        MrnContainerLauncher.INSTANCE.startForResult(fragment, MrnContainerUrl.INSTANCE.getBaseUrl()
                + "?mrn_biz=rms&mrn_entry=waiter-member-manager&mrn_component=waiter-member-recharge&mrn_backup_url=/member/recharge", 7);

        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertNotNull("the container is a declared screen",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        MrnBundleContainerActivity page = Robolectric.buildActivity(MrnBundleContainerActivity.class, intent).setup().get();

        assertEquals("rn_rms_waiter-member-manager", page.getJSBundleName());
        assertEquals("waiter-member-recharge", page.getMainComponentName());
        Bundle options = page.getLaunchOptions();
        assertEquals("/member/recharge", options.getString("mrn_backup_url"));
        assertEquals(null, options.getString("mrn_biz"));
    }
}
