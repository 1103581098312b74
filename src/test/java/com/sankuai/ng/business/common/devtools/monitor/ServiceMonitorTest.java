package com.sankuai.ng.business.common.devtools.monitor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The developer status panel that floats over the app. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMonitorTest {

    // With the overlay permission granted, show() puts the panel on screen.
    @Test
    public void showWithOverlayPermissionShowsThePanel() {
        ShadowSettings.setCanDrawOverlays(true);

        ServiceMonitor.getInstance().show();

        assertTrue(ServiceMonitor.getInstance().isShowing());
    }
}
