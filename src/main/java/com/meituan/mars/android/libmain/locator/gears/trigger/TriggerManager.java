/*
 * Owns the five event sources that feed GearsLocator and routes their callbacks: onTrigger becomes
 * locator.onSignalChange and onStop becomes locator.onTimeout. start and stop walk the list in
 * insertion order and catch each trigger's Throwable, so one failing source does not keep the rest
 * from starting or stopping.
 */
package com.meituan.mars.android.libmain.locator.gears.trigger;

import android.content.Context;

import com.meituan.mars.android.libmain.locator.GearsLocator;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.ArrayList;

public class TriggerManager {
    private GearsLocator locator;
    private ArrayList<Trigger2> triggers = new ArrayList();
    /**
     * One listener instance is shared by every trigger, so all events reach the locator through
     * the same two calls.
     */
    private TriggerListener listener = new TriggerListener() {
        @Override
        public void onTrigger() {
            locator.onSignalChange();
        }

        @Override
        public void onStop() {
            locator.onTimeout();
        }
    };

    public TriggerManager(Context ctx, GearsLocator gearsLocator) {
        locator = gearsLocator;
        triggers.add(new CellTrigger(ctx, listener));
        triggers.add(new GpsFixTrigger(listener));
        triggers.add(new NetworkChangeTrigger(ctx, listener));
        triggers.add(new PeriodicTrigger(listener));
        triggers.add(new WifiScanTrigger(ctx, listener));
    }

    public void start() {
        for (Trigger2 trigger2 : triggers) {
            try {
                trigger2.start();
            } catch (Throwable th) {
                LogUtils.log(th);
            }
        }
    }

    public void stop() {
        for (Trigger2 trigger2 : triggers) {
            try {
                trigger2.stop();
            } catch (Throwable th) {
                LogUtils.log(th);
            }
        }
    }

    public interface TriggerListener {
        void onStop();

        void onTrigger();
    }
}
