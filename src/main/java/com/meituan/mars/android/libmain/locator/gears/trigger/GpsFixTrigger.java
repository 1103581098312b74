/*
 * Fires a location trigger after GPS fixes settle. Each location from LocationNotifier whose
 * extras mark it as from gps calls restart on a 2000 ms timer on the background looper, and when
 * the timer runs it calls onTrigger and cancels itself. stop cancels any pending run and
 * unregisters the location listener.
 */
package com.meituan.mars.android.libmain.locator.gears.trigger;

import android.os.Bundle;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.locator.gears.trigger.TriggerManager.TriggerListener;
import com.meituan.mars.android.libmain.provider.LocationNotifier;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.DelayedRunner;

public class GpsFixTrigger implements Trigger2 {

    /**
     * The task reads listener when it runs, so the field being assigned later in the constructor
     * does not matter.
     */
    private DelayedRunner timer = new DelayedRunner(BackgroundThreadHolder.getInstance().getLooper())
            .setTask(new Runnable() {
                @Override
                public void run() {
                    listener.onTrigger();
                    timer.cancel();
                }
            })
            .setDelay(2000);
    private TriggerListener listener;

    GpsFixTrigger(TriggerListener l) {
        listener = l;
    }

    @Override
    public void start() {
        LocationNotifier.getInstance().addListener(locationListener);
    }

    @Override
    public void stop() {
        timer.cancel();
        LocationNotifier.getInstance().removeListener(locationListener);
    }

    private LocationNotifier.LocationListener2 locationListener = new LocationNotifier.LocationListener2() {
        @Override
        public void onLocationChanged(MtLocation location) {
            Bundle bundle = location.getExtras();
            // Locations without extras cannot be tied to a source and are ignored.
            if (bundle == null) {
                return;
            }

            if ("gps".equals(bundle.getString("from"))) {
                timer.restart();
            }
        }
    };
}
