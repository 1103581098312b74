/*
 * Start/stop contract that TriggerManager calls on each of its event sources.
 */
package com.meituan.mars.android.libmain.locator.gears.trigger;

public interface Trigger2 {
    void start();

    void stop();
}
