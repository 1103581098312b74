package com.meituan.epassport.base.login.chooseaccount;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.login.MobileSwitchChecker;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NeedAcctSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * A chooser the system recreates has no accounts and no mobile number to show, so it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EPassportChoseAccountFragmentTest {

    private static final String TAG = EPassportChoseAccountFragment.class.getSimpleName();

    @Test
    public void aRecreatedChooserCloses() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        MobileSwitchResponse response = new MobileSwitchResponse();
        response.needAcctSwitch = Collections.singletonList(
                new NeedAcctSwitch("ticket-1", "waiter01", "Waiter", null, null, true));
        EPassportChoseAccountFragment.show(page.get().getSupportFragmentManager(), null,
                new MobileInfoNew(86, "13800000000", "123456"), response, false, null, new MobileSwitchChecker());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.get().getSupportFragmentManager().findFragmentByTag(TAG));

        // a rotation
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Object chooser = page.get().getSupportFragmentManager().findFragmentByTag(TAG);
        page.pause().stop().destroy();
        assertNull(chooser);
    }
}
