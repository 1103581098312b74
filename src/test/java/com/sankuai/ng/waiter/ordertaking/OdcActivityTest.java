package com.sankuai.ng.waiter.ordertaking;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The table order screen starts in the app as the startup shell leaves it: its fragment reports to
 * the monitor, which the shell has initialised.
 */
@RunWith(RobolectricTestRunner.class)
public class OdcActivityTest {

    @Test
    public void startsWithItsOrderFragment() throws Exception {
        OdcActivity activity = Robolectric.buildActivity(OdcActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().getFragments().toString(),
                activity.getSupportFragmentManager().getFragments().get(0) instanceof OdcFragment);
    }
}
