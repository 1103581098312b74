/*
 * Bus event that carries one long value, fixed at construction and read back through getValue.
 */
package com.sankuai.ng.business.deposit.common.event;

import com.sankuai.ng.rxbus.BusEvent;

public class DepositValueEvent implements BusEvent {
    private long value;

    public DepositValueEvent(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
