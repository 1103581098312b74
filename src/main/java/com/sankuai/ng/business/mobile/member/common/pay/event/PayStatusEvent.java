/*
 * Bus event reporting a status for a code as two flags, enabled and confirmed. All three values
 * are set by the constructor and exposed only through getters, so an instance does not change
 * after it is created.
 */
package com.sankuai.ng.business.mobile.member.common.pay.event;

import com.sankuai.ng.rxbus.BusEvent;

public class PayStatusEvent implements BusEvent {

    private final String code;
    private boolean enabled;
    private boolean confirmed;

    public PayStatusEvent(String code, boolean enabled, boolean confirmed) {
        this.code = code;
        this.enabled = enabled;
        this.confirmed = confirmed;
    }

    public String getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

}
