package com.sankuai.ng.account.waiter.forceoff.handler;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.sankuai.ng.account.waiter.DebugActivity;
import com.sankuai.ng.account.waiter.widget.ServiceControlDialogFragment;
import com.sankuai.ng.common.network.event.AllQuotaExpiredEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dialog the all-quota-expired force-off puts up over the current screen. */
@RunWith(RobolectricTestRunner.class)
public class AllQuotaExpiredHandlerTest {

    // an all-quota-expired message with a title and text but no buy-steps link, shown over a screen: the service control dialog comes up
    @Test
    public void aMessageWithoutABuyStepsLinkStillShowsTheDialog() {
        AllQuotaExpiredHandler handler = new AllQuotaExpiredHandler();
        handler.handle(new AllQuotaExpiredEvent("{\"title\":\"t\",\"context\":\"c\"}"), false);
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();

        handler.show(screen);
        ShadowLooper.idleMainLooper();

        boolean shown = false;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof ServiceControlDialogFragment;
        }
        assertTrue(shown);
    }
}
