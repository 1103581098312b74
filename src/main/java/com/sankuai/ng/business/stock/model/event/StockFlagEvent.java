/*
 * Bus event carrying one boolean flag, fixed at construction and read back through isEnabled.
 */
package com.sankuai.ng.business.stock.model.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 收到启用库存服务变更
 */


public class StockFlagEvent implements BusEvent {

    private boolean enabled;

    public StockFlagEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
