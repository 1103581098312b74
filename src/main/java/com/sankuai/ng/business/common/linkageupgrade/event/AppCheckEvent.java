/*
 * Wraps one AppCheckMsg as a BusEvent; WaiterVersionWarningEventHandler reads its public msg field
 * and skips the event when it is null.
 */
package com.sankuai.ng.business.common.linkageupgrade.event;

import com.sankuai.ng.business.common.linkageupgrade.bean.AppCheckMsg;
import com.sankuai.ng.rxbus.BusEvent;

public class AppCheckEvent implements BusEvent {

    public AppCheckMsg msg;

    public AppCheckEvent(AppCheckMsg msg) {
        this.msg = msg;
    }
}
