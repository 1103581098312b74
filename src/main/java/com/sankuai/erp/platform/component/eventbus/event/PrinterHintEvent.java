/*
 * Event with a single hint flag, false until setHint runs; the field is package-private.
 */
package com.sankuai.erp.platform.component.eventbus.event;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class PrinterHintEvent {
    boolean isHint;

    public boolean isHint() {
        return this.isHint;
    }

    public void setHint(boolean isHint) {
        this.isHint = isHint;
    }
}
