/*
 * Common start/stop contract for locate triggers, plus a change callback.
 */
package com.meituan.android.common.locate.locator.trigger;

public interface LocateTrigger {

    void start();
    void stop();

    interface TriggerCallback {
        void notifyChange();
    }
}
