/*
 * Bus event carrying one flag that records whether a meal call was made.
 */
package com.sankuai.ng.business.order.common.callformeal;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * @Description 叫号事件
 */
public class CallForMealEvent implements BusEvent {
    public boolean called;

    public CallForMealEvent(boolean called) {
        this.called = called;
    }
}
