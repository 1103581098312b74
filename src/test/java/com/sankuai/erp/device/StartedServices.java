package com.sankuai.erp.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

/**
 * The startup shell's own thread binds the USB device service every 3 s, and Robolectric records
 * each bind as a started service; tests of other services pass those starts over.
 */
public final class StartedServices {

    private StartedServices() {
    }

    /** The next started service other than the USB device service, or null. */
    public static Intent next(Application app) {
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && AndroidUsbService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        return started;
    }
}
