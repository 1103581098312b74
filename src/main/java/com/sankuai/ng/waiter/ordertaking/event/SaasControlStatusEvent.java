/*
 * Bus event that carries a changed SaasControlStatus to its subscribers.
 */
package com.sankuai.ng.waiter.ordertaking.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;

/**
 * SAAS控单状态变更事件
 */
public class SaasControlStatusEvent implements BusEvent {

    /**
     * Not final: a setter can replace the status after the event is created, so shared instances
     * may change.
     */
    private SaasControlStatus status;

    public SaasControlStatusEvent(SaasControlStatus status) {
        this.status = status;
    }

    public SaasControlStatus getStatus() {
        return status;
    }

    public void setStatus(SaasControlStatus status) {
        this.status = status;
    }
}
