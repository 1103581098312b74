/*
 * Watches for a lack of location updates. start calls runNow on a 10000 ms timer and subscribes to
 * LocationNotifier, each location update calls restart on that timer, and the timer task calls
 * onStop, which TriggerManager forwards to the locator's onTimeout.
 */
package com.meituan.mars.android.libmain.locator.gears.trigger;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.locator.gears.trigger.TriggerManager.TriggerListener;
import com.meituan.mars.android.libmain.provider.LocationNotifier;
import com.meituan.mars.android.libmain.utils.DelayedRunner;

public class PeriodicTrigger implements Trigger2 {
    private static final long INTERVAL_MS = 10000;

    DelayedRunner timer;
    private TriggerListener listener;

    PeriodicTrigger(final TriggerListener listener) {
        this.listener = listener;
        // Built with the default DelayedRunner constructor, whereas GpsFixTrigger passes the
        // background looper.
        timer = new DelayedRunner().setDelay(INTERVAL_MS).setTask(new Runnable() {
            @Override
            public void run() {
                listener.onStop();
            }
        });
    }

    @Override
    public void start() {
        timer.runNow();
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
            timer.restart();
        }
    };
}
