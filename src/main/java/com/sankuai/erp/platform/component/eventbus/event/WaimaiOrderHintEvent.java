/*
 * Event with a single order-hint flag, false until setHintOrder runs; the field is
 * package-private.
 */
package com.sankuai.erp.platform.component.eventbus.event;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class WaimaiOrderHintEvent {
    boolean isHintOrder;

    public boolean isHintOrder() {
        return this.isHintOrder;
    }

    public void setHintOrder(boolean hintOrder) {
        this.isHintOrder = hintOrder;
    }
}
