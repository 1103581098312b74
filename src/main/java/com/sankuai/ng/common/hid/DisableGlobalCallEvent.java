/*
 * Bus event carrying one flag, set through the constructor and read with isAbleToGlobalCall.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.ng.rxbus.BusEvent;

public class DisableGlobalCallEvent implements BusEvent {

    /**
     * The true initializer is always overwritten by the constructor argument.
     */
    private boolean ableToGlobalCall = true;

    public DisableGlobalCallEvent(boolean enable){
        this.ableToGlobalCall = enable;
    }

    @Override
    public String toString() {
        return "DisableGlobalCallEvent{" +
                "ableToGlobalCall=" + ableToGlobalCall +
                '}';
    }

    public boolean isAbleToGlobalCall() {
        return ableToGlobalCall;
    }
}
