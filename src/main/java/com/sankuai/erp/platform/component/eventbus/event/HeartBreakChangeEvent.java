/*
 * Event with a single breaking flag, false until setBreaking runs; the field is package-private.
 */
package com.sankuai.erp.platform.component.eventbus.event;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class HeartBreakChangeEvent {
    boolean isBreaking;

    public boolean isBreaking() {
        return this.isBreaking;
    }

    public void setBreaking(boolean isBreaking) {
        this.isBreaking = isBreaking;
    }
}
